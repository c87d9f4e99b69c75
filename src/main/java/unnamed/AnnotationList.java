/*
 * Annotations kept in the class's own copy of the given list; lookups scan it in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Annotations backed by a list. */
public final class AnnotationList implements Annotations {
    public final List<AnnotationDescriptor> annotations;

    public AnnotationList(List<? extends AnnotationDescriptor> annotations) {
        // Copies the list, so later changes to the caller's list do not show here; a null list
        // throws NullPointerException.
        this.annotations = new ArrayList<>(annotations);
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return annotations.iterator();
    }

    @Override
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        // A linear scan by equals on the name. With duplicates the first one wins, and null comes
        // back when none matches.
        for (AnnotationDescriptor annotation : annotations) {
            if (annotation.getFqName().equals(fqName)) {
                return annotation;
            }
        }
        return null;
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        // Goes through AnnotationDefaults, which calls findAnnotation back on this list.
        return AnnotationDefaults.hasAnnotation(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        return annotations.isEmpty();
    }

    @Override
    public String toString() {
        return annotations.toString();
    }
}
