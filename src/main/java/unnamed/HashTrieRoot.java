package unnamed;

/** The root of an int-keyed persistent map. */
public final class HashTrieRoot<T> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final HashTrieRoot EMPTY = new HashTrieRoot(TrieNode.EMPTY);

    public final TrieNode<T> root;

    public HashTrieRoot(TrieNode<T> root) {
        this.root = root;
    }
}
