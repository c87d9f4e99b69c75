package unnamed;

import java.io.IOException;

/**
 * Parses variable-length integers from bytes in a {@link ByteStreamReader}.
 */
public final class VarintReader {
    public int bytesRead;
    public final ScratchBuffer scratch = new ScratchBuffer(8);

    /**
     * Reads a variable-length integer whose length is given by the position of the
     * leading one bit in its first byte.
     *
     * @param byteStreamReader Provides the bytes to parse.
     * @return The parsed number value, or {@link Long#MIN_VALUE} if the first byte is zero.
     * @throws IOException If any I/O errors occur reading from the stream.
     */
    public final long readVarint(ByteStreamReader byteStreamReader) throws IOException {
        // Reads an EBML-style length-prefixed integer. The count of leading zero bits in the first
        // byte gives how many extra bytes follow.
        byte[] data = scratch.data;
        int i = 0;
        byteStreamReader.readFully(data, /* offset= */ 0, /* length= */ 1);
        int firstByte = scratch.data[0] & 0xFF;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int toRead = 0;
        // This always stops, because firstByte is non-zero here.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            toRead++;
        }

        // The marker bit is cleared before the extra bytes are appended big-endian. For example,
        // 0x41 0x02 gives mask 0x40, toRead 1 and value (1 << 8) + 2 = 258.
        long value = firstByte & ~mask;
        byteStreamReader.readFully(scratch.data, 1, toRead);
        while (i < toRead) {
            i++;
            value = (scratch.data[i] & 0xFF) + (value << 8);
        }
        // bytesRead accumulates across calls and is never reset here.
        bytesRead = toRead + 1 + bytesRead;
        return value;
    }
}
