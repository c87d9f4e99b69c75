package unnamed;

import java.io.IOException;

/** A source of byte data that can be read from. */
public interface ByteSource {
  /**
   * Reads up to {@code readLength} bytes into {@code buffer} at {@code offset}.
   *
   * @throws IOException If an error occurs reading from the input.
   */
  int read(byte[] buffer, int offset, int readLength) throws IOException;
}
