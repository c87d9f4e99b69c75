package unnamed;

/** Finds class declarations. */
public interface ClassDescriptorProvider {
}
