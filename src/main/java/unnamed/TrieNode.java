package unnamed;

/** A persistent binary search tree keyed by int: an insert copies the path it changes. */
public final class TrieNode<T> {
    @SuppressWarnings("rawtypes")
    public static final TrieNode EMPTY = new TrieNode<>(0, null, null, null);

    private final int key;
    private final T value;
    private final TrieNode<T> left;
    private final TrieNode<T> right;

    private TrieNode(int key, T value, TrieNode<T> left, TrieNode<T> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
    }

    private boolean isEmpty() {
        return left == null;
    }

    /** The value under {@code key}, or null. */
    public T get(int key) {
        TrieNode<T> node = this;
        while (!node.isEmpty()) {
            if (key == node.key) {
                return node.value;
            }
            node = key < node.key ? node.left : node.right;
        }
        return null;
    }

    /** A tree with {@code value} under {@code key}; this same tree when it already holds that value. */
    @SuppressWarnings("unchecked")
    public TrieNode<T> insert(int key, T value) {
        if (isEmpty()) {
            return new TrieNode<>(key, value, this, this);
        }
        if (key == this.key) {
            return value == this.value ? this : new TrieNode<>(key, value, left, right);
        }
        if (key < this.key) {
            TrieNode<T> newLeft = left.insert(key, value);
            return newLeft == left ? this : new TrieNode<>(this.key, this.value, newLeft, right);
        }
        TrieNode<T> newRight = right.insert(key, value);
        return newRight == right ? this : new TrieNode<>(this.key, this.value, left, newRight);
    }
}
