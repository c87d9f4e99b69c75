/*
 * Wraps an ID3 decoder that is built once with an optional frame filter; each decode call passes
 * the tag bytes and their size straight to it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

/** Decodes a whole ID3 tag. */
public final class MetadataDecoder {

    /** Chooses the frames that are decoded. */
    public interface DecoderConfig extends Id3Decoder.FramePredicate {
    }

    private final Id3Decoder decoder;

    public MetadataDecoder(@Nullable DecoderConfig config) {
        this.decoder = new Id3Decoder(config);
    }

    @Nullable
    public Metadata decode(byte[] tag, int size) {
        return decoder.decode(tag, size);
    }
}
