package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/** A package: its declarations, its sub-packages and its annotations. */
public interface PackageElement {
    FqName getFqName();

    Collection<ClassElement> getContributedDescriptors(Function1<? super Name, Boolean> nameFilter);

    Collection<PackageElement> getSubPackages();

    DescriptorElement getClassDescriptor(FqName fqName);

    Collection getAnnotations();

    boolean isEmpty();
}
