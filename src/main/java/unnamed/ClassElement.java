package unnamed;

/** A declaration inside a package. */
public interface ClassElement {
}
