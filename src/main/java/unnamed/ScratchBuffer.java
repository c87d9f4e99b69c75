package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

/** A byte array read from a position, big-endian. */
public final class ScratchBuffer {
    public final byte[] data;
    public int limit;
    public int position;

    public ScratchBuffer(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Reads four bytes of which only the low seven bits count, as ID3 sizes are written. */
    public int readSynchSafeInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }

    /** Reads a number coded as UTF-8 is (1 to 7 bytes), as FLAC frame headers write the frame number. */
    public long readUtf8EncodedLong() {
        ParsableByteArray bytes = asParsable();
        long value = bytes.readUtf8EncodedLong();
        position = bytes.getPosition();
        return value;
    }

    /** The same bytes, from the same position, for the readers of the served extractors. */
    public ParsableByteArray asParsable() {
        ParsableByteArray bytes = new ParsableByteArray(data, limit);
        bytes.setPosition(position);
        return bytes;
    }

    private int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}
