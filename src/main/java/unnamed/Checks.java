package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The parameter and equality checks of Kotlin code, as kotlin-stdlib's Intrinsics makes them. */
public final class Checks {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
