package unnamed;

public final class TypeChecks {
    /** Whether the type can hold null, so that T!! says something: a flexible type by its upper bound. */
    public static boolean allowsDefinitelyNotNull(TypeWithAnnotations type) {
        return type instanceof FlexibleBoundsType
                ? ((FlexibleBoundsType) type).upperBound.isNullable()
                : SimpleTypes.toSimpleType(type).isNullable();
    }
}
