package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The null and equality checks that Kotlin code makes, as kotlin-stdlib's Intrinsics makes them. */
public class KotlinChecks {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Checks that a Java call did not give null where Kotlin code expects a value. */
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
