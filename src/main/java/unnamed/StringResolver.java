package unnamed;

/** The helper that the code's hidden strings go through: it returns its argument unchanged. */
public final class StringResolver {
    public static String resolve(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }
}
