/*
 * Adapts a generic buffer-based decoder to subtitles. The constructor allocates two text input
 * buffers and two text output buffers, and pre-sizes each input buffer to 1024 bytes. decode
 * passes each input buffer's raw bytes to the subclass's decodeSubtitle and stores the result,
 * with the input's timestamp and offset, in the paired output buffer. Decoding failures come back
 * as a return value instead of propagating.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * A base class for {@link TextDecoder} implementations.
 */
public abstract class AbstractSubtitleDecoder
        extends BaseDecoder
        implements TextDecoder {

    public AbstractSubtitleDecoder(String name) {
        super(
                new TextInputBuffer[2],
                new TextOutputBuffer[2]);
        // Requires the superclass to have marked every input buffer available before they are
        // pre-sized.
        Assertions.checkState(availableInputBufferCount == inputBuffers.length);
        for (DecoderInputBuffer inputBuffer : inputBuffers) {
            inputBuffer.ensureSpaceForWrite(1024);
        }
    }

    @Override
    public void seek(long positionUs) {
        // Do nothing.
    }

    @Override
    @Nullable
    public DecoderException decode(
            DecoderInputBuffer inputBuffer, BaseOutputBuffer outputBuffer, boolean reset) {
        TextInputBuffer subtitleInputBuffer = (TextInputBuffer) inputBuffer;
        TextOutputBuffer subtitleOutputBuffer = (TextOutputBuffer) outputBuffer;
        SubtitleDecoderException error;
        try {
            ByteBuffer inputData = subtitleInputBuffer.data;
            Objects.requireNonNull(inputData);
            // Only the first limit() bytes of the backing array are payload. array() throws if the
            // buffer has no accessible backing array.
            DecodedSubtitle subtitle = decodeSubtitle(inputData.array(), inputData.limit(), reset);
            subtitleOutputBuffer.setContent(subtitleInputBuffer.timeUs, subtitle, subtitleInputBuffer.timeOffset);
            // Clears decode-only on the output, so every successfully decoded subtitle is marked
            // for presentation.
            subtitleOutputBuffer.flags &= ~C.BUFFER_FLAG_DECODE_ONLY;
            error = null;
        } catch (SubtitleDecoderException e) {
            error = e;
        }
        // Null means success. A SubtitleDecoderException is returned rather than thrown, so the
        // base decoder receives it as a value.
        return error;
    }

    public abstract DecodedSubtitle decodeSubtitle(byte[] data, int size, boolean reset)
            throws SubtitleDecoderException;


}
