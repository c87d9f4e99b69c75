package unnamed;

import com.google.android.exoplayer2.extractor.FlacMetadataReader;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

public final class Assertions {

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Parses the seek-table metadata block (type 3) that the packet holds. */
    public static VorbisHeader.VorbisCodecInfo parseCodecInfo(ScratchBuffer packet) {
        FlacStreamMetadata.SeekTable table = FlacMetadataReader.readSeekTableMetadataBlock(packet.asParsable());
        return new VorbisHeader.VorbisCodecInfo(table.pointSampleNumbers, table.pointOffsets);
    }
}
