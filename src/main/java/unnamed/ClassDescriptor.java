package unnamed;

/** A class declaration, which is also the constructor of its types. */
public interface ClassDescriptor extends TypeConstructor {
}
