/*
 * Base for simple types that wrap another SimpleType while keeping their own annotations. A
 * nullability change returns this wrapper when the value already matches; otherwise it asks the
 * delegate and puts this wrapper's annotations back on the result. Both annotation setters wrap
 * this in an AnnotatedSimpleType unless given the same object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class DelegatingTypeWrapper extends AbstractSimpleType {
    @NotNull
    public final SimpleType delegate;

    @Override
    @NotNull
    public SimpleType withNullability(boolean newNullability) {
        return (newNullability == isNullable()) ? this : delegate.withNullability(newNullability).withAnnotations(getAnnotations());
    }

    @Override
    public SimpleType withAnnotations(Annotations newAnnotations) {
        KotlinChecks.checkNotNull(newAnnotations, "newAnnotations");
        // The check uses `!=` (identity), so an equal but distinct Annotations object still
        // produces a new wrapper instead of returning this.
        return (newAnnotations != getAnnotations()) ? new AnnotatedSimpleType(this, newAnnotations) : this;
    }

    @Override
    public TypeWithAnnotations withNewAnnotations(Annotations newAnnotations) {
        KotlinChecks.checkNotNull(newAnnotations, "newAnnotations");
        return (newAnnotations != getAnnotations()) ? new AnnotatedSimpleType(this, newAnnotations) : this;
    }

    @Override
    @NotNull
    public SimpleType getDelegate() {
        return this.delegate;
    }

    public DelegatingTypeWrapper(@NotNull SimpleType delegate) {
        KotlinChecks.checkNotNull(delegate, "delegate");
        this.delegate = delegate;
    }
}
