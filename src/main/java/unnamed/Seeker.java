package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

/** Seeks in an Ogg stream by granule. */
public interface Seeker {
    /** Returns -(granule + 2) for a pending seek, else -1. */
    long getSeekPosition(ByteStreamReader input);

    SeekMap createSeekMap();

    void seekTo(long targetGranule);
}
