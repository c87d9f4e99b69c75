package unnamed;

import com.google.android.exoplayer2.extractor.FlacMetadataReader;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import java.util.ArrayList;
import java.util.List;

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

    /** A boost entry for the process's app, holding the process and its time; null for a process of no app. */
    public static BoostAppInfo findAppInfo(ProcessRecord record) {
        if (record.packageInfo == null) {
            return null;
        }
        BoostAppInfo info = new BoostAppInfo(record.packageInfo.packageName);
        info.processes = new ArrayList<>(List.of(record));
        info.addTime(record.durationMs);
        return info;
    }

    /** Parses the seek-table metadata block (type 3) that the packet holds. */
    public static FlacStreamMetadata.SeekTable parseSeekTable(ScratchBuffer packet) {
        return FlacMetadataReader.readSeekTableMetadataBlock(packet.asParsable());
    }
}
