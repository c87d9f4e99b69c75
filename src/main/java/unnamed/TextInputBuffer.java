package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/** An input buffer of subtitle data, with the offset to add to the subtitle's times. */
public final class TextInputBuffer extends DecoderInputBuffer {
    public long timeOffset;

    public TextInputBuffer() {
        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
