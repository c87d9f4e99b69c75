package unnamed;

/** A declaration that is both a type constructor and a class. */
public interface DescriptorOwner {
    TypeConstructor asTypeConstructor();

    ClassDescriptor asClassDescriptor();

    /** The declaration that this one was made from. */
    ClassDescriptor getOriginal();
}
