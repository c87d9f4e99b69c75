package unnamed;

public final class SimpleTypes {
    /** The type itself when simple; the lower bound of a flexible type. */
    public static SimpleType toSimpleType(TypeWithAnnotations type) {
        return type instanceof FlexibleBoundsType ? ((FlexibleBoundsType) type).lowerBound : (SimpleType) type;
    }
}
