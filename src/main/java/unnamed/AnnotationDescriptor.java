package unnamed;

/** One annotation on a declaration or a type. */
public interface AnnotationDescriptor {
    FqName getFqName();
}
