package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

/** The stream information of a FLAC-in-Ogg stream, with its seek table once that is read. */
public final class VorbisHeader {

    /** The seek table: the sample number and byte offset of each seek point. */
    public static final class VorbisCodecInfo {
        public final long[] granules;
        public final long[] offsets;

        public VorbisCodecInfo(long[] granules, long[] offsets) {
            this.granules = granules;
            this.offsets = offsets;
        }
    }

    public final FlacStreamMetadata streamInfo;

    /** Parses the STREAMINFO block that starts at {@code offset} of {@code data}. */
    public VorbisHeader(byte[] data, int offset) {
        this(new FlacStreamMetadata(data, offset));
    }

    private VorbisHeader(FlacStreamMetadata streamInfo) {
        this.streamInfo = streamInfo;
    }

    public Format buildFormat(byte[] codecInitData, @Nullable Metadata metadata) {
        return streamInfo.getFormat(codecInitData, metadata);
    }

    public VorbisHeader withCodecInfo(VorbisCodecInfo codecInfo) {
        return new VorbisHeader(streamInfo.copyWithSeekTable(
                new FlacStreamMetadata.SeekTable(codecInfo.granules, codecInfo.offsets)));
    }
}
