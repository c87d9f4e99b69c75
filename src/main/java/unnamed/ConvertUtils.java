package unnamed;

import java.util.Locale;

import kotlin.Pair;

public final class ConvertUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** A size as its number (two decimals, '.' as the point) and its unit. */
    public static Pair<String, String> formatFileSize(long bytes) {
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new Pair<>(String.format(Locale.US, "%.2f", value), UNITS[unit]);
    }
}
