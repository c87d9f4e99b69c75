/*
 * Immutable hash map built on a hash trie whose slots hold chains of key/value entries for keys
 * with equal hash codes. put never changes the receiver; it returns a new map. That map reuses the
 * old trie root when insert returns the same node. size counts entries across all chains.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class PersistentHashMap<K, V> {
    public final HashTrieRoot<ChainNode<MapEntry<K, V>>> root;
    public final int size;

    @SuppressWarnings("unchecked")
    public static final PersistentHashMap<Object, Object> EMPTY = new PersistentHashMap<Object, Object>((HashTrieRoot) HashTrieRoot.EMPTY, 0);

    public PersistentHashMap(HashTrieRoot<ChainNode<MapEntry<K, V>>> hashTrieRoot, int size) {
        this.root = hashTrieRoot;
        this.size = size;
    }

    @NotNull
    @SuppressWarnings("unchecked")
    public PersistentHashMap<K, V>  put(K k, V v) {
        // Keys must be non-null, because hashCode is called on them directly.
        int hashcode = k.hashCode();

        // A slot with no chain starts from ChainNode.EMPTY.
        ChainNode<MapEntry<K, V>> mapEntryChainNode = root.root.get(hashcode);
        if (mapEntryChainNode == null) {
            mapEntryChainNode = ChainNode.EMPTY;
        }
        int oldSize = mapEntryChainNode.size;

        int index = -1;
        int step = 0;
        // Walks the chain until a node of size 0 ends it, recording the position of the first
        // entry whose key equals k.
        for (ChainNode<MapEntry<K,V>> current = mapEntryChainNode; current != null && current.size > 0;current = current.next,step++){
            MapEntry<K, V> kvMapEntry = current.value;
            K key = kvMapEntry.key;
            if (key.equals(k)){
                index = step;
                break;
            }
        }
        if (index != -1){
            if (index < 0 || index > mapEntryChainNode.size) {
                throw new IndexOutOfBoundsException();
            }
            MapEntry<K, V> kvMapEntry;
            try {
                kvMapEntry = mapEntryChainNode.nodeAt(index).value;
            } catch (NoSuchElementException  e) {
                throw new IndexOutOfBoundsException("Index: " + index);
            }
            // An existing entry for the key is removed from the chain, so the new entry replaces
            // it instead of sitting beside it.
            mapEntryChainNode = mapEntryChainNode.without(kvMapEntry);
        }

        MapEntry<K, V> kvMapEntry = new MapEntry<>(k, v);
        Objects.requireNonNull(mapEntryChainNode);
        ChainNode newChain = new ChainNode(kvMapEntry, mapEntryChainNode);

        // The size changes by the difference between the slot's new and old chain sizes. For
        // example, size 5 with an old chain of 2 and a new chain of 3 gives 6.
        int newSize = size - oldSize + newChain.size;
        HashTrieRoot<ChainNode<MapEntry<K, V>>> hashTrieRoot = root;
        int key = k.hashCode();
        TrieNode trieNode = hashTrieRoot.root;
        TrieNode insert = trieNode.insert(key, newChain);
        HashTrieRoot<ChainNode<MapEntry<K, V>>> newRoot = (insert != trieNode ? new HashTrieRoot<>(insert) : hashTrieRoot);
        return new PersistentHashMap(newRoot, newSize);
    }
}
