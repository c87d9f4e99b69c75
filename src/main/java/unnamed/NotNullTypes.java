package unnamed;

public final class NotNullTypes {
    /** T!! where that says something, else the type made not-null. */
    public static KotlinType makeNotNull(TypeWithAnnotations type, boolean allowFlexible) {
        NotNullDelegateType wrapped = NotNullDelegateType.wrapIfNotNull(type, allowFlexible);
        return wrapped != null ? wrapped : SimpleTypes.toSimpleType(type).withNullability(false);
    }
}
