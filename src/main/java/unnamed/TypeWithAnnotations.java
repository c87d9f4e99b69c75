package unnamed;

/** An unwrapped type, which carries its own annotations. */
public abstract class TypeWithAnnotations extends KotlinType {
    @Override
    public TypeWithAnnotations unwrap() {
        return this;
    }

    public abstract TypeWithAnnotations withNewAnnotations(Annotations newAnnotations);
}
