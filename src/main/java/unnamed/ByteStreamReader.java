package unnamed;

import java.io.IOException;

/** An input read forwards, with a peek position that can run ahead of the read position. */
public interface ByteStreamReader {
    void readFully(byte[] target, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;

    void resetPeekPosition();
}
