/*
 * An immutable singly linked list. Removal shares every node after the removed element and copies
 * only the nodes before it.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

/** An immutable linked list; each node knows the size of the list it starts. */
public final class ChainNode<E> {
    /**
     * The one shared empty list (size 0, no value, no next). Every chain built through the public
     * constructor ends here.
     */
    @SuppressWarnings("rawtypes")
    public static final ChainNode EMPTY = new ChainNode();

    public final int size;
    public final E value;
    public final ChainNode<E> next;

    private ChainNode() {
        this.size = 0;
        this.value = null;
        this.next = null;
    }

    /**
     * next must be non-null, since its size is read; a two-element list is new ChainNode(a, new
     * ChainNode(b, EMPTY)), with size 2.
     */
    public ChainNode(E value, ChainNode<E> next) {
        this.value = value;
        this.next = next;
        this.size = next.size + 1;
    }

    public ChainNode<E> nodeAt(int index) {
        ChainNode<E> node = this;
        // Stops early on reaching the empty node, so a too-large index cannot walk past the end.
        for (int i = 0; i < index && node.size > 0; i++) {
            node = node.next;
        }
        // For a list of size 2, nodeAt(2) lands on the empty node and throws, and any negative
        // index throws too.
        if (index < 0 || node.size == 0) {
            throw new NoSuchElementException();
        }
        return node;
    }

    /** This list without the first element equal to {@code element}. */
    public ChainNode<E> without(Object element) {
        if (size == 0) {
            return this;
        }
        if (Objects.equals(value, element)) {
            return next;
        }
        ChainNode<E> rest = next.without(element);
        // If nothing below changed, the node is returned as is. For [a, b, c] without b, a gets a
        // new node over c's original node.
        return rest == next ? this : new ChainNode<>(value, rest);
    }
}
