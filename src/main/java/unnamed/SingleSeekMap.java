package unnamed;

import com.google.android.exoplayer2.extractor.FlacSeekTableSeekMap;
import com.google.android.exoplayer2.extractor.SeekMap;

/** The seek map of a stream from its header's seek table, with offsets from its first audio packet. */
public final class SingleSeekMap implements SeekMap {
    private final FlacSeekTableSeekMap seekTable;

    public SingleSeekMap(FlacStreamInfo header, long firstFramePosition) {
        this.seekTable = new FlacSeekTableSeekMap(header.streamInfo, firstFramePosition);
    }

    @Override
    public boolean isSeekable() {
        return seekTable.isSeekable();
    }

    @Override
    public long getDurationUs() {
        return seekTable.getDurationUs();
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        return seekTable.getSeekPoints(timeUs);
    }
}
