package unnamed;

/** What a type is built from: a class, a type parameter or a type variable. */
public interface TypeConstructor {
    /** The declaration behind the constructor, such as a {@link TypeParameterDescriptor}, or null. */
    Object getDescriptor();
}
