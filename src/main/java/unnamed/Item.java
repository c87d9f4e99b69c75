package unnamed;

/** An item of a list whose changes an {@link ItemDiffCallback} compares. */
public interface Item {
}
