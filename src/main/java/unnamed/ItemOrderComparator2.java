package unnamed;

import java.util.Comparator;

public final class ItemOrderComparator2 implements Comparator {

    public static final ItemOrderComparator2 INSTANCE = new ItemOrderComparator2();

    // Descending order: score first, then the primary and secondary keys.
    @Override
    public final int compare(Object o, Object obj) {
        ItemRanking.SortKey SortKey = (ItemRanking.SortKey) o;
        ItemRanking.SortKey SortKey2 = (ItemRanking.SortKey) obj;
        int compare =
                Integer.compare(SortKey2.score, SortKey.score);
        if (compare == 0) {
            compare = SortKey2.primaryKey.compareTo(SortKey.primaryKey);
            if (compare == 0) {
                compare = SortKey2.secondaryKey.compareTo(SortKey.secondaryKey);
            }
        }
        return compare;
    }
}
