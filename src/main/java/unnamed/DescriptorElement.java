package unnamed;

/** A class declaration found in a package. */
public interface DescriptorElement {
}
