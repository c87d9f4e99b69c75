/*
 * Describes an iterable, read-only set of annotation descriptors with lookup by fully qualified
 * name. It also defines a shared EMPTY instance and a factory. create returns EMPTY for an empty
 * list and otherwise wraps the list in an AnnotationList, so every empty input maps to the same
 * object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Annotations extends Iterable<AnnotationDescriptor>, AnnotationHolder {

    /**
     * Interface fields are implicitly static and final, so callers reach the factory through
     * Annotations.companion.
     */
    @NotNull
    Companion companion = Companion.INSTANCE;

    @Nullable
    AnnotationDescriptor findAnnotation(@NotNull FqName fqName);

    boolean hasAnnotation(@NotNull FqName fqName);

    boolean isEmpty();

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        @NotNull
        public static final Annotations EMPTY = new Annotations() {
            @Override
            @NotNull
            public Iterator<AnnotationDescriptor> iterator() {
                return EmptyList.INSTANCE.iterator();
            }

            @Override
            public AnnotationDescriptor findAnnotation(FqName fqName) {
                return null;
            }

            @Override
            public boolean hasAnnotation(@NotNull FqName fqName) {
                return AnnotationDefaults.hasAnnotation(this, fqName);
            }

            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            @NotNull
            public String toString() {
                return "EMPTY";
            }
        };

        @NotNull
        public final Annotations create(@NotNull List<? extends AnnotationDescriptor> annotations) {
            return annotations.isEmpty() ? EMPTY : new AnnotationList(annotations);
        }

    }

}
