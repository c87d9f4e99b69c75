package unnamed;

/** Marks a stub type of builder inference. */
public interface StubTypeMarker {
}
