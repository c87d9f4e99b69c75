package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class ArrayBinarySearch {
    /**
     * The index of the last element below {@code value}, or equal to it when {@code inclusive};
     * 0 in place of -1 when {@code stayInBounds}.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }
}
