/*
 * Sorts Ranking entries in ascending order of their order field. The shared INSTANCE keeps no
 * state.
 */
package unnamed;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
   public static final ItemOrderComparator INSTANCE = new ItemOrderComparator();

   @Override
   public final int compare(Object first, Object second) {
      Ranking.Entry firstEntry = (Ranking.Entry) first;
      Ranking.Entry secondEntry = (Ranking.Entry) second;
      // For example, orders 2 and 5 give -3, so the first entry sorts earlier.
      return firstEntry.order - secondEntry.order;
   }
}
