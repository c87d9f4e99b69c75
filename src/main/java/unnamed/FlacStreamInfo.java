package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

/** The stream information of a FLAC-in-Ogg stream, with its seek table once that is read. */
public final class FlacStreamInfo {

    public final FlacStreamMetadata streamInfo;

    /** Parses the STREAMINFO block that starts at {@code offset} of {@code data}. */
    public FlacStreamInfo(byte[] data, int offset) {
        this(new FlacStreamMetadata(data, offset));
    }

    private FlacStreamInfo(FlacStreamMetadata streamInfo) {
        this.streamInfo = streamInfo;
    }

    public Format buildFormat(byte[] codecInitData, @Nullable Metadata metadata) {
        return streamInfo.getFormat(codecInitData, metadata);
    }

    public FlacStreamInfo withSeekTable(FlacStreamMetadata.SeekTable seekTable) {
        return new FlacStreamInfo(streamInfo.copyWithSeekTable(seekTable));
    }
}
