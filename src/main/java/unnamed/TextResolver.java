package unnamed;

/** A hidden-string helper like StringResolver: it returns its argument unchanged. */
public final class TextResolver {
    public static String resolve(String s) {
        return StringResolver.resolve(s);
    }
}
