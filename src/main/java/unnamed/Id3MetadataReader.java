package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Reads the leading ID3 tags of an input and decodes the first one.
 *
 */
public final class Id3MetadataReader {

  public final ScratchBuffer headerBuffer = new ScratchBuffer(Id3Decoder.ID3_HEADER_LENGTH);

  @Nullable
  public Metadata decodeId3(ByteStreamReader input, @Nullable MetadataDecoder.DecoderConfig config) throws IOException {
    int totalFramesSize = 0;
    @Nullable Metadata metadata = null;
    while (true) {
      try {
        input.peekFully(headerBuffer.data, 0, Id3Decoder.ID3_HEADER_LENGTH);
      } catch (EOFException e) {
        break;
      }

      headerBuffer.setPosition(0);
      int id = headerBuffer.readUnsignedInt24();
      // "ID3"
      if (id != Id3Decoder.ID3_TAG) {
        break;
      }
      headerBuffer.skipBytes(3); // version - 2 bytes, flags - 1 byte.

      int framesSize = headerBuffer.readSynchSafeInt();
      // Read the whole tag into bytes until the first decoded ID3 tag.
      int tagSize = framesSize + Id3Decoder.ID3_HEADER_LENGTH;
      if (metadata == null) {
        final byte[] data = readTag(input, framesSize);
        metadata = new MetadataDecoder(config).decode(data, tagSize);
      } else {
        // skip tag.
        input.advancePeekPosition(framesSize);
      }

      totalFramesSize += tagSize;
    }

    // Rewind and skip past all ID3 tags that were read.
    input.resetPeekPosition();
    input.skipFully(totalFramesSize);
    return metadata;
  }

  private byte[] readTag(ByteStreamReader input, int framesSize) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream(Id3Decoder.ID3_HEADER_LENGTH + Math.min(framesSize, 4096));
    out.write(headerBuffer.data, 0, Id3Decoder.ID3_HEADER_LENGTH);
    byte[] chunk = new byte[4096];
    int remaining = framesSize;
    while (remaining > 0) {
      int count = Math.min(remaining, chunk.length);
      input.peekFully(chunk, 0, count);
      out.write(chunk, 0, count);
      remaining -= count;
    }
    return out.toByteArray();
  }
}
