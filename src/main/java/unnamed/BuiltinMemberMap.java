/*
 * Holds a fixed table that maps qualified built-in property names to member names, and three
 * lookups derived from it once in the static block. The lookups are a grouping by member name, the
 * key set, and the set of short property names. The static block reads propertyToNameMap, so that
 * field's initializer must stay above the block in source order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class BuiltinMemberMap {

    @NotNull
    public static final BuiltinMemberMap INSTANCE = new BuiltinMemberMap();
    /**
     * Eight entries: enum name and ordinal, collection and map size, char-sequence length, and map
     * keys, values and entries. Map keys maps to keySet and entries to entrySet, and every other
     * entry maps to its own short name.
     */
    @NotNull
    public static final Map<FqName, Name> propertyToNameMap = CollectionUtils.mapOf(new Pair[]{new Pair<>(BuiltinHelpers.childOfUnsafe(BuiltinNames.Names.enumName, "name"), Name.of("name")), new Pair<>(BuiltinHelpers.childOfUnsafe(BuiltinNames.Names.enumName, "ordinal"), Name.of("ordinal")), new Pair<>(BuiltinHelpers.childOf(BuiltinNames.Names.collection, "size"), Name.of("size")), new Pair<>(BuiltinHelpers.childOf(BuiltinNames.Names.map, "size"), Name.of("size")), new Pair<>(BuiltinHelpers.childOfUnsafe(BuiltinNames.Names.charSequence, "length"), Name.of("length")), new Pair<>(BuiltinHelpers.childOf(BuiltinNames.Names.map, "keys"), Name.of("keySet")), new Pair<>(BuiltinHelpers.childOf(BuiltinNames.Names.map, "values"), Name.of("values")), new Pair<>(BuiltinHelpers.childOf(BuiltinNames.Names.map, "entries"), Name.of("entrySet"))});
    @NotNull
    public static final Map<Name, List<Name>> nameToOriginalsMap;
    @NotNull
    public static final Set<FqName> propertyKeys;
    @NotNull
    public static final Set<Name> propertyNameSet;

    static {
        Map nameMap = propertyToNameMap;
        Iterable entries = nameMap.entrySet();
        // The list is sized from the entry count, with 10 passed as the fallback capacity.
        Collection shortNamePairs = new ArrayList(BuiltinHelpers.sizeOrDefault(entries, 10));
        for (Object item : entries) {
            Map.Entry entry = (Map.Entry) item;
            // Pairs each key's short name with its target, e.g. the map entries property gives
            // (entries, entrySet).
            Pair pair = new Pair<>(((FqName) entry.getKey()).shortName(), entry.getValue());
            shortNamePairs.add(pair);
        }
        Iterable pairs = (List) shortNamePairs;
        // groups the short property names by the name they map to
        Map<Name, List<Name>> grouped = new LinkedHashMap<>();
        for (Object element : pairs) {
            Name key = (Name) ((Pair) element).getSecond();
            List<Name> list = grouped.get(key);
            if (list == null) {
                list = new ArrayList<>();
                grouped.put(key, list);
            }
            // Duplicates are kept because the value is a list, so target size ends up with [size,
            // size], one from collection and one from map.
            list.add((Name) ((Pair) element).getFirst());
        }
        nameToOriginalsMap = grouped;
        propertyKeys = propertyToNameMap.keySet();
        Iterable keys = propertyKeys;
        Collection shortNames = new ArrayList(BuiltinHelpers.sizeOrDefault(keys, 10));
        for (Object item : keys) {
            Name shortName = ((FqName) item).shortName();
            shortNames.add(shortName);
        }
        // As a set, it keeps each distinct short name once, so the two size keys should add one
        // element, giving seven names from eight keys.
        propertyNameSet = CollectionUtils.toSet((List) shortNames);
    }
}
