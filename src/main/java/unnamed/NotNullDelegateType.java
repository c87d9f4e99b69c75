/*
 * Wraps a SimpleType to mark it as definitely not-null, printing as the delegate followed by "!!".
 * wrapIfNotNull decides whether a given type may be wrapped and returns an existing wrapper
 * unchanged. The annotation and delegate replacement methods each build a new wrapper that keeps
 * allowFlexible. isNullable and isDynamic both return false, and substitutionResult makes a
 * replacement type not-null through NotNullTypes using the same allowFlexible flag.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotNullDelegateType extends ClonedParameterType
        implements CustomTypeVariable, NotNullTypeMarker {
    /**
     * The wrapped type, which the not-null marking is layered over.
     */
    @NotNull
    public final SimpleType delegate;
    /**
     * Carried into every copy and into substitutionResult; in wrapIfNotNull it picks which check
     * decides wrapping for type parameters.
     */
    public final boolean allowFlexible;

    public NotNullDelegateType(SimpleType simpleType, boolean allowFlexible) {
        this.delegate = simpleType;
        this.allowFlexible = allowFlexible;
    }

    /**
     * Returns the type itself if it is already wrapped, a new wrapper if it can be made not-null,
     * otherwise null.
     */
    @Nullable
    public static final NotNullDelegateType wrapIfNotNull(@NotNull TypeWithAnnotations type, boolean allowFlexible) {
        KotlinChecks.checkNotNullParameter(type, "type");
        NotNullDelegateType result = null;
        if (type instanceof NotNullDelegateType) {
            result = (NotNullDelegateType) type;
        } else {
            boolean canWrap = false;
            // Only type variables, types backed by a type-parameter descriptor and stub types are
            // candidates; anything else leaves canWrap false and the method returns null.
            if (type.getTypeConstructor() instanceof TypeVariableConstructor
                    || type.getTypeConstructor().getDescriptor() instanceof TypeParameterDescriptor
                    || type instanceof StubTypeMarker) {
                // With allowFlexible set and a type-parameter descriptor,
                // TypeChecks.allowsDefinitelyNotNull decides; otherwise the type must be nullable
                // to the type checker, which looks at the lower bound of flexible types.
                if (allowFlexible && type.getTypeConstructor().getDescriptor() instanceof TypeParameterDescriptor) {
                    canWrap = TypeChecks.allowsDefinitelyNotNull(type);
                } else {
                    KotlinChecks.checkNotNullParameter(type, "type");
                    canWrap = NullabilityChecker.isNullable(new TypeCheckerContextImpl(false, true, false, null, 12),
                            SimpleTypes.toSimpleType(type), AbstractTypeCheckerContext.SupertypesPolicy.LowerIfFlexible.INSTANCE);
                }
            }
            if (canWrap) {
                if (type instanceof FlexibleBoundsType) {
                    FlexibleBoundsType flexibleType = (FlexibleBoundsType) type;
                    KotlinChecks.areEqual(flexibleType.lowerBound.getTypeConstructor(), flexibleType.upperBound.getTypeConstructor());
                }
                // The marker-taking constructor sets the same two fields as the two-argument one.
                result = new NotNullDelegateType(SimpleTypes.toSimpleType(type), allowFlexible, null);
            }
        }
        return result;
    }

    @NotNull
    @Override
    public SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isTypeVariable() {
        SimpleType simpleType = this.delegate;
        // Applies the same type-variable test as the first condition in wrapIfNotNull, but to the
        // delegate.
        return (simpleType.getTypeConstructor() instanceof TypeVariableConstructor) || (simpleType.getTypeConstructor().getDescriptor() instanceof TypeParameterDescriptor);
    }

    @NotNull
    @Override
    public SimpleType withNullability(boolean nullable) {
        // Asking for a nullable type drops the wrapper and returns the delegate made nullable,
        // while asking for not-null returns this wrapper unchanged.
        return nullable ? this.delegate.withNullability(nullable) : this;
    }

    @Override
    public SimpleType withNewAnnotations(Annotations annotations) {
        KotlinChecks.checkNotNullParameter(annotations, "newAnnotations");
        return new NotNullDelegateType(this.delegate.withAnnotations(annotations), this.allowFlexible);
    }

    @Override
    @NotNull
    public NotNullDelegateType withAnnotations(@NotNull Annotations annotations) {
        KotlinChecks.checkNotNullParameter(annotations, "newAnnotations");
        return new NotNullDelegateType(this.delegate.withAnnotations(annotations), this.allowFlexible);
    }

    @Override
    public ClonedParameterType replaceDelegate(SimpleType simpleType) {
        KotlinChecks.checkNotNullParameter(simpleType, "delegate");
        return new NotNullDelegateType(simpleType, this.allowFlexible);
    }

    @Override
    @NotNull
    public KotlinType substitutionResult(@NotNull KotlinType kotlinType) {
        KotlinChecks.checkNotNullParameter(kotlinType, "replacement");
        return NotNullTypes.makeNotNull(kotlinType.unwrap(), this.allowFlexible);
    }

    @Override
    public boolean isDynamic() {
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return this.delegate + "!!";
    }

    /**
     * Assigns the same two fields as the two-argument constructor and ignores the marker.
     */
    public NotNullDelegateType(SimpleType simpleType, boolean allowFlexible, DefaultConstructorMarker marker) {
        this.delegate = simpleType;
        this.allowFlexible = allowFlexible;
    }
}
