package unnamed;

/** A simple type that stands for the one it delegates to. */
public abstract class AbstractSimpleType extends SimpleType {
    public abstract SimpleType getDelegate();

    @Override
    public TypeConstructor getTypeConstructor() {
        return getDelegate().getTypeConstructor();
    }

    @Override
    public boolean isNullable() {
        return getDelegate().isNullable();
    }

    @Override
    public Annotations getAnnotations() {
        return getDelegate().getAnnotations();
    }
}
