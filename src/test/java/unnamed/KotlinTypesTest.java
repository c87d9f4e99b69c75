/*
 * Plain JUnit tests, run without Robolectric, fix the behaviour of the Kotlin type-model classes
 * in this package. They cover qualified names, a persistent hash map with chained buckets,
 * not-null and annotated type wrappers, the builtin member name tables, empty package fragments
 * and coroutine types. Two shared type constructors act as fixtures: TYPE_PARAMETER yields a type
 * parameter descriptor and CLASS yields none. The wrapper tests use this difference to tell type
 * variables apart from class types.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import kotlin.coroutines.Continuation;
import org.junit.Test;

public class KotlinTypesTest {

    static final TypeConstructor TYPE_PARAMETER = () -> new TypeParameterDescriptor() {};
    static final TypeConstructor CLASS = () -> null;

    @Test
    public void fqNameWalksItsSegmentsAndParents() {
        FqName list = new FqName("kotlin.collections.List");
        assertEquals(Name.of("List"), list.shortName());
        assertEquals("kotlin.collections", list.parent().asString());
        // A three-segment name reaches the root after three parent() calls. A top-level name
        // reaches it after one.
        assertTrue(list.parent().parent().parent().isRoot());
        assertEquals(List.of(Name.of("kotlin"), Name.of("collections"), Name.of("List")), list.pathSegments());
        assertEquals(list, new FqName("kotlin.collections").child(Name.of("List")));
        assertEquals(list.hashCode(), new FqName("kotlin.collections.List").hashCode());
        assertTrue(FqName.topLevel(Name.of("Any")).parent().isRoot());

        // Matching is by whole segments: "kotlin" does not match "kotlinx", and "kotlinx" names do
        // not start with "kotlin". The root matches nothing.
        assertTrue(list.startsWith(Name.of("kotlin")));
        assertFalse(list.startsWith(Name.of("kotlinx")));
        assertFalse(new FqName("kotlinx.coroutines").startsWith(Name.of("kotlin")));
        assertFalse(FqName.ROOT.startsWith(Name.of("kotlin")));

        // Asking the root for its parent throws with the message "root". A null string or a null
        // child name is rejected with IllegalArgumentException.
        assertEquals("root", assertThrows(IllegalStateException.class, FqName.ROOT::parent).getMessage());
        assertSame(FqNameUnsafe.ROOT_NAME, FqName.ROOT.shortNameOrSpecial());
        assertThrows(IllegalArgumentException.class, () -> new FqName((String) null));
        assertThrows(IllegalArgumentException.class, () -> list.child(null));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void persistentHashMapPutAddsOrReplacesAndKeepsTheOldMap() {
        PersistentHashMap<String, Integer> empty = (PersistentHashMap<String, Integer>) (Object) PersistentHashMap.EMPTY;
        // "Aa" and "BB" share a hash code, so they share a bucket.
        PersistentHashMap<String, Integer> two = empty.put("Aa", 1).put("BB", 2);
        assertEquals(2, two.size);
        // Putting an existing key again replaces its value and keeps the size at 2.
        PersistentHashMap<String, Integer> replaced = two.put("Aa", 3);
        assertEquals(2, replaced.size);
        // In the new map, the replaced "Aa" entry heads the shared bucket and "BB" follows it.
        ChainNode<MapEntry<String, Integer>> bucket = replaced.root.root.get("Aa".hashCode());
        assertEquals(new MapEntry<>("Aa", 3), bucket.value);
        assertEquals(new MapEntry<>("BB", 2), bucket.next.value);
        // The old map is left unchanged: its bucket still has "Aa" mapped to 1, second after "BB",
        // and the empty map still has size 0.
        assertEquals(Integer.valueOf(1), two.root.root.get("Aa".hashCode()).next.value.value);
        assertEquals(0, empty.size);
    }

    @Test
    public void notNullWrapperWrapsTypesThatCanBeNull() {
        SimpleType nullableT = new SimpleTypeImpl(TYPE_PARAMETER, true, Annotations.Companion.EMPTY);
        // A nullable type whose constructor is a type parameter is wrapped. The wrapper keeps the
        // same delegate and reports itself as not nullable.
        NotNullDelegateType wrapped = NotNullDelegateType.wrapIfNotNull(nullableT, false);
        assertSame(nullableT, wrapped.getDelegate());
        assertFalse(wrapped.isNullable());
        // Wrapping an existing wrapper returns that same wrapper. A non-null type, or a nullable
        // type with the CLASS constructor, gives null.
        assertSame(wrapped, NotNullDelegateType.wrapIfNotNull(wrapped, false));
        assertNull(NotNullDelegateType.wrapIfNotNull(nullableT.withNullability(false), false));
        assertNull(NotNullDelegateType.wrapIfNotNull(new SimpleTypeImpl(CLASS, true, Annotations.Companion.EMPTY), false));

        // Asking the wrapper for a nullable type returns the original delegate, and asking for
        // non-null returns the wrapper itself.
        assertSame(nullableT, wrapped.withNullability(true));
        assertSame(wrapped, wrapped.withNullability(false));
        Annotations annotations = Annotations.Companion.INSTANCE.create(List.of(() -> new FqName("kotlin.Deprecated")));
        assertSame(annotations, wrapped.withAnnotations(annotations).getAnnotations());
        assertTrue(wrapped.withNewAnnotations(annotations) instanceof NotNullDelegateType);
        assertTrue(wrapped.isTypeVariable());
        assertFalse(wrapped.isDynamic());
        assertEquals("T?!!", new NotNullDelegateType(new SimpleTypeImpl(new TypeVariableConstructor("T"), true,
                Annotations.Companion.EMPTY), false).toString());
        // Substituting a type parameter type keeps the wrapper. Substituting a nullable class type
        // gives a plain type that is not nullable.
        assertTrue(wrapped.substitutionResult(nullableT) instanceof NotNullDelegateType);
        assertEquals(false, ((SimpleType) wrapped.substitutionResult(new SimpleTypeImpl(CLASS, true, annotations))).isNullable());

        SimpleType notNullT = nullableT.withNullability(false);
        FlexibleBoundsType flexibleT = new FlexibleBoundsType(notNullT, nullableT);
        // With the second argument true, a flexible type whose upper bound is nullable is wrapped
        // around its lower bound. When both bounds are non-null, the result is null.
        assertSame(notNullT, NotNullDelegateType.wrapIfNotNull(flexibleT, true).getDelegate());
        assertNull(NotNullDelegateType.wrapIfNotNull(new FlexibleBoundsType(notNullT, notNullT), true));
    }

    @Test
    public void builtinMemberMapNamesTheJvmMembersOfBuiltinProperties() {
        // Eight properties map to seven distinct JVM names, because two of them share "size", as
        // nameToOriginalsMap shows.
        assertEquals(8, BuiltinMemberMap.propertyToNameMap.size());
        assertEquals(Name.of("keySet"), BuiltinMemberMap.propertyToNameMap.get(new FqName("kotlin.collections.Map.keys")));
        assertEquals(Name.of("ordinal"), BuiltinMemberMap.propertyToNameMap.get(new FqName("kotlin.Enum.ordinal")));
        assertEquals(List.of(Name.of("size"), Name.of("size")), BuiltinMemberMap.nameToOriginalsMap.get(Name.of("size")));
        assertEquals(List.of(Name.of("entries")), BuiltinMemberMap.nameToOriginalsMap.get(Name.of("entrySet")));
        assertTrue(BuiltinMemberMap.propertyNameSet.contains(Name.of("length")));
        assertEquals(7, BuiltinMemberMap.propertyNameSet.size());
    }

    @Test
    public void wrappersAnnotationsAndPackagesKeepTheirContracts() {
        SimpleType type = new SimpleTypeImpl(CLASS, false, Annotations.Companion.EMPTY);
        AnnotationDescriptor deprecated = () -> new FqName("kotlin.Deprecated");
        Annotations annotations = Annotations.Companion.INSTANCE.create(List.of(deprecated));
        AnnotatedSimpleType annotated = new AnnotatedSimpleType(type, annotations);
        // Passing in the same annotations returns the same object. Passing in EMPTY gives a type
        // that carries EMPTY.
        assertSame(annotated, annotated.withAnnotations(annotations));
        assertSame(annotated, annotated.withNewAnnotations(annotations));
        assertSame(Annotations.Companion.EMPTY, annotated.withAnnotations(Annotations.Companion.EMPTY).getAnnotations());
        // The type is already non-null, so withNullability(false) returns it unchanged, while the
        // nullable copy keeps its annotations.
        assertSame(annotated, annotated.withNullability(false));
        SimpleType nullable = annotated.withNullability(true);
        assertTrue(nullable.isNullable());
        assertSame(annotations, nullable.getAnnotations());

        // Creating annotations from an empty list returns the EMPTY singleton.
        assertSame(Annotations.Companion.EMPTY, Annotations.Companion.INSTANCE.create(List.of()));
        assertSame(deprecated, annotations.findAnnotation(new FqName("kotlin.Deprecated")));
        assertFalse(annotations.hasAnnotation(new FqName("kotlin.Suppress")));
        assertFalse(Annotations.Companion.EMPTY.hasAnnotation(new FqName("kotlin.Deprecated")));
        assertEquals("EMPTY", Annotations.Companion.EMPTY.toString());

        // An empty fragment contributes no descriptors or subpackages and finds no classes. It
        // compares equal by its qualified name, and its toString gives its class name followed by
        // that name. A null name throws NullPointerException.
        EmptyPackageFragment fragment = new EmptyPackageFragment(new FqName("kotlin.io"));
        assertTrue(fragment.getContributedDescriptors(name -> true).isEmpty());
        assertTrue(fragment.getSubPackages().isEmpty());
        assertNull(fragment.getClassDescriptor(new FqName("kotlin.io.File")));
        assertEquals(fragment, new EmptyPackageFragment(new FqName("kotlin.io")));
        assertNotEquals(fragment, new EmptyPackageFragment(new FqName("kotlin.text")));
        assertEquals("unnamed.EmptyPackageFragment: kotlin.io", fragment.toString());
        assertThrows(NullPointerException.class, () -> new EmptyPackageFragment(null));

        ClassDescriptor original = () -> null;
        // The two scope factories return null here only to satisfy the abstract type. The test
        // checks that both views of the wrapper return getOriginal().
        AbstractDescriptorWrapper wrapper = new AbstractDescriptorWrapper() {
            @Override
            public ClassDescriptor getOriginal() {
                return original;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope createStaticScope(TypeSubstitution substitution) {
                return null;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope createMemberScope(
                    ClassDescriptorProvider provider, TypeSubstitution substitution) {
                return null;
            }
        };
        assertSame(original, wrapper.asTypeConstructor());
        assertSame(original, wrapper.asClassDescriptor());
    }

    @Test
    public void continuationTypesAreKotlinxCoroutines() {
        // The resume token prints as "<RESUME_TOKEN>", and CancellableContinuation must be a
        // subtype of the standard coroutine Continuation.
        assertEquals("<RESUME_TOKEN>", ResumeTokens.RESUME_TOKEN.toString());
        assertTrue(Continuation.class.isAssignableFrom(CancellableContinuation.class));
    }
}
