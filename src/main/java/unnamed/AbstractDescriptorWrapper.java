/*
 * Wraps a descriptor whose type-constructor and class-descriptor views are both the object from
 * getOriginal(). Subclasses must build the static scope and the member scope for a given type
 * substitution.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractDescriptorWrapper implements DescriptorOwner {

    @Override
    public TypeConstructor asTypeConstructor() {
        return getOriginal();
    }

    @Override
    public ClassDescriptor asClassDescriptor() {
        return getOriginal();
    }

    @NotNull
    public abstract MemberScope createStaticScope(@NotNull TypeSubstitution substitution);

    @NotNull
    public abstract MemberScope createMemberScope(@NotNull ClassDescriptorProvider provider, @NotNull TypeSubstitution substitution);

}
