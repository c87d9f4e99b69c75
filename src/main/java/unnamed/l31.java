package unnamed;

/** Told of the transfers of a {@link x21}. */
public interface l31 {
}
