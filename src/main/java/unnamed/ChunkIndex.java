/*
 * Maps playback times to byte offsets for a stream split into chunks, built from two parallel
 * arrays where entry i holds chunk i's start time and its offset. getSeekPoints answers a seek
 * with the chunk found by a floor search over the start times. When the target falls strictly
 * between that chunk and the next, it adds the next chunk as a second point.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class ChunkIndex implements SeekMap {
    public final long durationUs;
    public final long[] offsets;
    public final boolean seekable;
    public final long[] timesUs;

    public ChunkIndex(long[] offsets, long[] timesUs, long durationUs) {
        Assertions.checkArgument(offsets.length == timesUs.length);
        int chunkCount = timesUs.length;
        this.seekable = chunkCount > 0;
        // An empty index is not seekable. Arrays whose first time is at or below zero are kept by
        // reference as given.
        if (!this.seekable || timesUs[0] <= 0) {
            this.offsets = offsets;
            this.timesUs = timesUs;
        } else {
            // Insert a leading entry at offset and time zero.
            int oldLength = chunkCount + 1;
            // Example: times {500, 1500} and offsets {100, 200} become {0, 500, 1500} and {0, 100,
            // 200}, because slot 0 keeps Java's default zero.
            this.offsets = new long[oldLength];
            this.timesUs = new long[oldLength];
            System.arraycopy(offsets, 0, this.offsets, 1, chunkCount);
            System.arraycopy(timesUs, 0, this.timesUs, 1, chunkCount);
        }
        this.durationUs = durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        SeekPoint secondSeekPoint;
        if (!this.seekable) {
            return new SeekMap.SeekPoints(SeekPoint.START);
        }
        int chunkIndex = ArrayBinarySearch.binarySearchFloor(this.timesUs, timeUs, true, true);
        long[] times = this.timesUs;
        SeekPoint firstSeekPoint = new SeekPoint(times[chunkIndex], this.offsets[chunkIndex]);
        // Example with times {0, 1000, 2000}: a target of 1500 gives index 1 and two points, 1000
        // and 2000. A target of exactly 1000, or an index on the last chunk, gives a single point.
        if (times[chunkIndex] == timeUs || chunkIndex == times.length - 1) {
            return new SeekMap.SeekPoints(firstSeekPoint);
        }
        secondSeekPoint = new SeekPoint(times[chunkIndex + 1], this.offsets[chunkIndex + 1]);
        return new SeekMap.SeekPoints(firstSeekPoint, secondSeekPoint);
    }

    @Override
    public boolean isSeekable() {
        return this.seekable;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
