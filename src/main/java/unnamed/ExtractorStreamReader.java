/*
 * Adapts ExoPlayer's ExtractorInput to ByteStreamReader by forwarding each call unchanged, so the
 * Ogg reading code can work on extractor input.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/** A {@link ByteStreamReader} over the input that an extractor reads. */
public final class ExtractorStreamReader implements ByteStreamReader {
    private final ExtractorInput input;

    public ExtractorStreamReader(ExtractorInput input) {
        this.input = input;
    }

    @Override
    public void readFully(byte[] target, int offset, int length) throws IOException {
        // Reading moves the read position and also brings the peek position along with it.
        input.readFully(target, offset, length);
    }

    @Override
    public void skipFully(int length) throws IOException {
        input.skipFully(length);
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) throws IOException {
        // Peeking copies bytes ahead of the read position without consuming them.
        input.peekFully(target, offset, length);
    }

    @Override
    public void advancePeekPosition(int length) throws IOException {
        input.advancePeekPosition(length);
    }

    @Override
    public void resetPeekPosition() {
        // Moves the peek position back to the read position.
        input.resetPeekPosition();
    }
}
