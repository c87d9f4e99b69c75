package unnamed;

/** A type that is neither flexible nor a wrapper of bounds. */
public abstract class SimpleType extends TypeWithAnnotations {
    public abstract boolean isNullable();

    public abstract Annotations getAnnotations();

    public abstract SimpleType withNullability(boolean nullable);

    public abstract SimpleType withAnnotations(Annotations newAnnotations);

    @Override
    public TypeWithAnnotations withNewAnnotations(Annotations newAnnotations) {
        return withAnnotations(newAnnotations);
    }
}
