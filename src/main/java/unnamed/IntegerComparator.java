/*
 * Comparator that treats every pair of integers as equal; INSTANCE is a shared instance.
 */
package unnamed;

import java.util.Comparator;

public final class IntegerComparator implements Comparator<Integer> {

  public static final IntegerComparator INSTANCE = new IntegerComparator();

  @Override
  public int compare(Integer thisValue, Integer thatValue) {
    return 0;
  }
}
