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
    @NotNull
    public static final Map<QualifiedName, SimpleName> propertyToNameMap = CollectionUtils.mapOf(new Pair[]{new Pair<>(BuiltinHelpers.childOfUnsafe(((BuiltinNames.Names) null).enumName, "name"), SimpleName.of("name")), new Pair<>(BuiltinHelpers.childOfUnsafe(((BuiltinNames.Names) null).enumName, "ordinal"), SimpleName.of("ordinal")), new Pair<>(BuiltinHelpers.childOf(((BuiltinNames.Names) null).collection, "size"), SimpleName.of("size")), new Pair<>(BuiltinHelpers.childOf(((BuiltinNames.Names) null).map, "size"), SimpleName.of("size")), new Pair<>(BuiltinHelpers.childOfUnsafe(((BuiltinNames.Names) null).charSequence, "length"), SimpleName.of("length")), new Pair<>(BuiltinHelpers.childOf(((BuiltinNames.Names) null).map, "keys"), SimpleName.of("keySet")), new Pair<>(BuiltinHelpers.childOf(((BuiltinNames.Names) null).map, "values"), SimpleName.of("values")), new Pair<>(BuiltinHelpers.childOf(((BuiltinNames.Names) null).map, "entries"), SimpleName.of("entrySet"))});
    @NotNull
    public static final Map<SimpleName, List<SimpleName>> nameToOriginalsMap;
    @NotNull
    public static final Set<QualifiedName> propertyKeys;
    @NotNull
    public static final Set<SimpleName> propertyNameSet;

    static {
        Map nameMap = propertyToNameMap;
        Iterable entries = nameMap.entrySet();
        Collection shortNamePairs = new ArrayList(BuiltinHelpers.sizeOrDefault(entries, 10));
        for (Object item : entries) {
            Map.Entry entry = (Map.Entry) item;
            Pair pair = new Pair<>(((QualifiedName) entry.getKey()).shortName(), entry.getValue());
            shortNamePairs.add(pair);
        }
        Iterable pairs = (List) shortNamePairs;
        // groups the short property names by the name they map to
        Map<SimpleName, List<SimpleName>> grouped = new LinkedHashMap<>();
        for (Object element : pairs) {
            SimpleName key = (SimpleName) ((Pair) element).getSecond();
            List<SimpleName> list = grouped.get(key);
            if (list == null) {
                list = new ArrayList<>();
                grouped.put(key, list);
            }
            list.add((SimpleName) ((Pair) element).getFirst());
        }
        nameToOriginalsMap = grouped;
        propertyKeys = propertyToNameMap.keySet();
        Iterable keys = propertyKeys;
        Collection shortNames = new ArrayList(BuiltinHelpers.sizeOrDefault(keys, 10));
        for (Object item : keys) {
            SimpleName shortName = ((QualifiedName) item).shortName();
            shortNames.add(shortName);
        }
        propertyNameSet = CollectionUtils.toSet((List) shortNames);
    }
}
