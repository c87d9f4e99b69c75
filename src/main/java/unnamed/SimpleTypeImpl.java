/*
 * Holds an immutable simple type; the with- methods return this object when nothing changes and
 * otherwise build a copy with one field replaced.
 */
package unnamed;

/** A simple type made of its constructor, its nullability and its annotations. */
public final class SimpleTypeImpl extends SimpleType {
    public final TypeConstructor constructor;
    public final boolean nullable;
    public final Annotations annotations;

    public SimpleTypeImpl(TypeConstructor constructor, boolean nullable, Annotations annotations) {
        this.constructor = constructor;
        this.nullable = nullable;
        this.annotations = annotations;
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        return constructor;
    }

    @Override
    public boolean isNullable() {
        return nullable;
    }

    @Override
    public Annotations getAnnotations() {
        return annotations;
    }

    @Override
    public SimpleType withNullability(boolean nullable) {
        // Asking for the nullability it already has returns the same instance, so callers can
        // compare results by identity.
        return nullable == this.nullable ? this : new SimpleTypeImpl(constructor, nullable, annotations);
    }

    @Override
    public SimpleType withAnnotations(Annotations newAnnotations) {
        // Annotations are compared by reference, so an equal but distinct Annotations object still
        // makes a copy.
        return newAnnotations == annotations ? this : new SimpleTypeImpl(constructor, nullable, newAnnotations);
    }

    @Override
    public String toString() {
        // Prints the constructor, then a question mark when nullable.
        return constructor + (nullable ? "?" : "");
    }
}
