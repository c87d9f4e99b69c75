package unnamed;

/** The feed ads' debug log. */
public final class AdLog {
    public static void d(String message) {
        AdLogger.log("feed", message, "");
    }
}
