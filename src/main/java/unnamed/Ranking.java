/*
 * Declares a nested entry type that carries a single int, order.
 */
package unnamed;

public class Ranking {
    public static class Entry {
        public int order;
    }
}
