/*
 * Shared hasAnnotation: true when findAnnotation returns an annotation.
 */
package unnamed;

public final class AnnotationDefaults {
    public static boolean hasAnnotation(Annotations annotations, FqName fqName) {
        return annotations.findAnnotation(fqName) != null;
    }
}
