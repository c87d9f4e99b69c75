/*
 * Comparator that sorts ItemRanking.SortKey values from highest to lowest score, breaking ties by
 * the primary key and then the secondary key, both also in descending order.
 */
package unnamed;

import java.util.Comparator;

public final class ItemOrderComparator2 implements Comparator {

    public static final ItemOrderComparator2 INSTANCE = new ItemOrderComparator2();

    // Descending order: score first, then the primary and secondary keys.
    @Override
    public final int compare(Object o, Object obj) {
        // Both casts throw ClassCastException if the list holds any other element type.
        ItemRanking.SortKey first = (ItemRanking.SortKey) o;
        ItemRanking.SortKey second = (ItemRanking.SortKey) obj;
        int compare =
                Integer.compare(second.score, first.score);
        if (compare == 0) {
            compare = second.primaryKey.compareTo(first.primaryKey);
            if (compare == 0) {
                compare = second.secondaryKey.compareTo(first.secondaryKey);
            }
        }
        return compare;
    }
}
