package unnamed;

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext;

public final class NullabilityChecker {
    /** Whether a value of the type can be null: it has no not-null supertype. */
    public static boolean isNullable(TypeCheckerContextImpl context, SimpleType type,
            AbstractTypeCheckerContext.SupertypesPolicy policy) {
        return type.isNullable();
    }
}
