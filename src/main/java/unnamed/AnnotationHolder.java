package unnamed;

/** Holds annotations. */
public interface AnnotationHolder {
}
