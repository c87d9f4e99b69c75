package unnamed;

import java.util.Collection;

public final class BuiltinHelpers {
    public static FqName childOfUnsafe(FqNameUnsafe parent, String name) {
        return new FqName(parent.child(Name.of(name)));
    }

    public static FqName childOf(FqName parent, String name) {
        return parent.child(Name.of(name));
    }

    /** The size of a collection, or {@code defaultSize} for any other iterable. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
