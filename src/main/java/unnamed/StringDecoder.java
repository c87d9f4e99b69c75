package unnamed;

/** A hidden-string helper like StringResolver: it returns its argument unchanged. */
public final class StringDecoder {
    public static String decode(String s) {
        return StringResolver.decode(s);
    }
}
