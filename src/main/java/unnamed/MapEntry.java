package unnamed;

import java.util.Objects;

/** A key and its value, equal to another with the same key and value. */
public final class MapEntry<K, V> {
    public final K key;
    public final V value;

    public MapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MapEntry && Objects.equals(key, ((MapEntry<?, ?>) o).key)
                && Objects.equals(value, ((MapEntry<?, ?>) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }
}
