package unnamed;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/** A decoder with a fixed pool of input and output buffers. */
public abstract class BaseDecoder {
    public final DecoderInputBuffer[] inputBuffers;
    public final BaseOutputBuffer[] outputBuffers;
    public int availableInputBufferCount;
    public int availableOutputBufferCount;

    /** Fills both arrays with new buffers, all of them available. */
    public BaseDecoder(TextInputBuffer[] inputBuffers, TextOutputBuffer[] outputBuffers) {
        for (int i = 0; i < inputBuffers.length; i++) {
            inputBuffers[i] = new TextInputBuffer();
        }
        for (int i = 0; i < outputBuffers.length; i++) {
            outputBuffers[i] = new TextOutputBuffer();
        }
        this.inputBuffers = inputBuffers;
        this.outputBuffers = outputBuffers;
        this.availableInputBufferCount = inputBuffers.length;
        this.availableOutputBufferCount = outputBuffers.length;
    }

    /** Decodes one input buffer into an output buffer; returns the error, or null. */
    public abstract DecoderException decode(DecoderInputBuffer inputBuffer, BaseOutputBuffer outputBuffer, boolean reset);
}
