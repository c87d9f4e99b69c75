/*
 * Thin Java-callable wrappers over Kotlin's mapOf and toSet, with raw types.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class CollectionUtils {
    /** A map of the pairs, in their order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map mapOf(Pair[] pairs) {
        // Kotlin keeps the pair order, and a later pair with a repeated key replaces the earlier
        // value.
        return MapsKt.mapOf(pairs);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set toSet(List list) {
        // Drops duplicates and keeps the order of first occurrence.
        return CollectionsKt.toSet(list);
    }
}
