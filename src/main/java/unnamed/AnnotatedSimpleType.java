/*
 * Wraps a simple type and answers with the given annotations instead of the wrapped type's,
 * leaving other behaviour to the superclass.
 */
package unnamed;

/** A simple type with its annotations replaced. */
public final class AnnotatedSimpleType extends DelegatingTypeWrapper {
    public final Annotations annotations;

    public AnnotatedSimpleType(SimpleType delegate, Annotations annotations) {
        super(delegate);
        this.annotations = annotations;
    }

    @Override
    public Annotations getAnnotations() {
        return annotations;
    }
}
