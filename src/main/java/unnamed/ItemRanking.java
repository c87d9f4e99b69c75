/*
 * A sort key: an int score and two string keys.
 */
package unnamed;

public class ItemRanking {
    public static class SortKey {
        public int score;
        public String primaryKey;
        public String secondaryKey;
    }
}
