/*
 * Holds the qualified names of Kotlin builtins (Enum, CharSequence, Collection, Map) as constants.
 */
package unnamed;

/** The qualified names of Kotlin's builtin classes. */
public final class BuiltinNames {
    public static final class Names {
        /**
         * Enum and CharSequence are kept in unsafe form through toUnsafe(), while Collection and
         * Map stay plain FqName.
         */
        public static final FqNameUnsafe enumName = new FqName("kotlin.Enum").toUnsafe();
        public static final FqNameUnsafe charSequence = new FqName("kotlin.CharSequence").toUnsafe();
        public static final FqName collection = new FqName("kotlin.collections.Collection");
        public static final FqName map = new FqName("kotlin.collections.Map");
    }
}
