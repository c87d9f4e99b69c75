/*
 * Picks a numeric level from a resolved string when constructed, then answers whether a requested
 * level reaches it.
 */
package unnamed;

public class LevelGate {
    /**
     * Stays 100 when the string is null or matches none of the six candidates, so isAtLeast then
     * holds only for targets of 100 or more.
     */
    public int level = 100;

    public LevelGate() {
        synchronized (this) {
            String network = StringResolver.resolve("");
            if (network != null) {
                // Candidates are checked in order and the first match wins, giving a level from 7
                // down to 2.
                if (network.equals(StringResolver.resolve(""))) {
                    level = 7;
                } else if (network.equals(StringResolver.resolve(""))) {
                    level = 6;
                } else if (network.equals(StringResolver.resolve(""))) {
                    level = 5;
                } else if (network.equals(StringResolver.resolve(""))) {
                    level = 4;
                } else if (network.equals(StringResolver.resolve(""))) {
                    level = 3;
                } else if (network.equals(StringResolver.resolve(""))) {
                    level = 2;
                }
            }
        }
    }

    public final boolean isAtLeast(int targetLevel) {
        // With level 5, isAtLeast(6) and isAtLeast(5) are true and isAtLeast(4) is false.
        return targetLevel >= level;
    }
}
