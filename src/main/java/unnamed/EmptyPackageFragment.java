/*
 * Represents a package with a given qualified name that contributes nothing: descriptor,
 * sub-package and annotation queries return the shared Kotlin empty list, and class lookups return
 * null. Identity rests only on fqName, which equals, hashCode and toString all use, so two
 * instances with the same name are interchangeable as map keys or set members.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyPackageFragment extends BaseElement implements PackageElement {
    @NotNull
    public final FqName fqName;

    public EmptyPackageFragment(@NotNull FqName fqName) {
        KotlinChecks.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
    }

    @Override
    @NotNull
    public FqName getFqName() {
        return this.fqName;
    }

    @Override
    @NotNull
    public Collection<ClassElement> getContributedDescriptors(@NotNull Function1<? super Name, Boolean> nameFilter) {
        // The filter is checked for null but not consulted, since the result is empty for every
        // name.
        KotlinChecks.checkNotNullParameter(nameFilter, "nameFilter");
        return EmptyList.INSTANCE;
    }

    @Override
    @NotNull
    public Collection<PackageElement> getSubPackages() {
        return EmptyList.INSTANCE;
    }

    @Override
    @Nullable
    public DescriptorElement getClassDescriptor(@NotNull FqName fqName) {
        // Every lookup misses, whatever name is asked for, once the argument passes the null
        // check.
        KotlinChecks.checkNotNullParameter(fqName, "fqName");
        return null;
    }

    @Override
    public Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return EmptyPackageFragment.class.getName() + ": " + this.fqName;
    }

    @Override
    public int hashCode() {
        return this.fqName.hashCode();
    }

    /**
     * Only another EmptyPackageFragment can be equal, and name equality goes through
     * KotlinChecks.areEqual; hashCode stays consistent with this by hashing the same field.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return (obj instanceof EmptyPackageFragment) && KotlinChecks.areEqual(this.fqName, ((EmptyPackageFragment) obj).fqName);
    }
}
