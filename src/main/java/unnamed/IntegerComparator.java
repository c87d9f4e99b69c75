package unnamed;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Comparator;

public final class IntegerComparator implements Comparator<Integer> {

  public static final IntegerComparator INSTANCE = new IntegerComparator();

  @Override
  public int compare(Integer thisValue, Integer thatValue) {
    Class<?> thisArray = DefaultTrackSelector.class;
    return 0;
  }
}
