package unnamed;

/** Marks a definitely-not-null type. */
public interface NotNullTypeMarker {
}
