package unnamed;

import com.google.android.exoplayer2.extractor.FlacFrameReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class FlacPacketUtil {
    /** The samples of a frame for its block-size key; keys 6 and 7 read an 8 or 16-bit size at the position. */
    public static int getPacketSamples(ScratchBuffer packet, int blockSizeKey) {
        ParsableByteArray bytes = packet.asParsable();
        int samples = FlacFrameReader.readFrameBlockSizeSamplesFromKey(bytes, blockSizeKey);
        packet.setPosition(bytes.getPosition());
        return samples;
    }
}
