/*
 * Orders spans given as {start, end} arrays by length, longest first.
 */
package unnamed;

import java.util.Comparator;

public class SpanComparator implements Comparator<int[]> {
    public SpanComparator(SpanOwner spanOwner) {
    }

    @Override
    public int compare(int[] span1, int[] span2) {
        return (span2[1] - span2[0]) - (span1[1] - span1[0]);
    }
}
