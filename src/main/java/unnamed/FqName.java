/*
 * Dotted name that keeps its text and splitting in a wrapped FqNameUnsafe and adds checked access
 * on top of it. Accessors delegate to that object. On a null argument or null result they call
 * reportError, which builds a message and always throws. parent() computes the parent name lazily
 * and caches it in the parent field, and child() fills that cache up front. Equality and hashing
 * look only at the wrapped name.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FqName {
    /**
     * Cached parent, null until parent() computes it or the two-argument constructor supplies it.
     * It is transient, so Java serialization does not store it.
     */
    public transient FqName parent;
    @NotNull
    public final FqNameUnsafe unsafe;

    public FqName(@NotNull FqNameUnsafe unsafe) {
        this.unsafe = unsafe;
    }

    public FqName(@NotNull FqNameUnsafe safe, FqName parent) {
        this.unsafe = safe;
        this.parent = parent;
    }

    public FqName(@NotNull String fqName) {
        if (fqName != null) {
            this.unsafe = new FqNameUnsafe(fqName, this);
        } else {
            reportError(1);
            throw null;
        }
    }

    @SuppressWarnings("ConstantConditions")
    public static void reportError(int i) {
        boolean isReturnError = i == 4 || i == 5 || i == 6 || i == 7 || i == 9 || i == 10 || i == 11;
        Object[] objArr = new Object[isReturnError ? 2 : 3];
        switch (i) {
            case 1:
            case 2:
            case 3:
                objArr[0] = "fqName";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/name/FqName";
                break;
            case 8:
                objArr[0] = "name";
                break;
            case 12:
                objArr[0] = "segment";
                break;
            case 13:
                objArr[0] = "shortName";
                break;
            default:
                objArr[0] = "names";
                break;
        }
        switch (i) {
            case 4:
                objArr[1] = "asString";
                break;
            case 5:
                objArr[1] = "toUnsafe";
                break;
            case 6:
            case 7:
                objArr[1] = "parent";
                break;
            case 9:
                objArr[1] = "shortName";
                break;
            case 10:
                objArr[1] = "shortNameOrSpecial";
                break;
            case 11:
                objArr[1] = "pathSegments";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/name/FqName";
                break;
        }
        switch (i) {
            case 1:
            case 2:
            case 3:
                objArr[2] = "<init>";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
                break;
            case 8:
                objArr[2] = "child";
                break;
            case 12:
                objArr[2] = "startsWith";
                break;
            case 13:
                objArr[2] = "topLevel";
                break;
            default:
                objArr[2] = "fromSegments";
                break;
        }
        String format = String.format(isReturnError
                ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw isReturnError ? new IllegalStateException(format) : new IllegalArgumentException(format);
    }

    @NotNull
    public static FqName topLevel(@NotNull Name shortName) {
        if (shortName != null) {
            // The new name's parent is ROOT's wrapped name, so a top-level name sits directly
            // under the shared root.
            return new FqName(new FqNameUnsafe(shortName.asString(), ROOT.toUnsafe(), shortName));
        }
        reportError(13);
        throw null;
    }

    /**
     * Shared root name, read by topLevel when a top-level name is built.
     */
    public static final FqName ROOT = new FqName("");

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FqName)) {
            return false;
        }
        FqName other = (FqName) o;
        // Only the wrapped name is compared, so two FqNames with the same text are equal even if
        // only one has its parent cached.
        if (!this.unsafe.equals(other.unsafe)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.unsafe.hashCode();
    }

    @NotNull
    public FqName parent() {
        FqName cached = this.parent;
        FqNameUnsafe unsafeName = this.unsafe;
        // On a cache miss, a root name has no parent and fails with IllegalStateException("root").
        // Otherwise the wrapped name's own parent is used, after ensureParent if it is not yet
        // set, and the result is stored so later calls return the same object.
        if (cached == null) {
            if (unsafeName.isRoot()) {
                throw new IllegalStateException("root");
            }
            FqNameUnsafe unsafeParent = unsafeName.parent;
            if (unsafeParent == null) {
                if (unsafeName.isRoot()) {
                    throw new IllegalStateException("root");
                }
                unsafeName.ensureParent();
                unsafeParent = unsafeName.parent;
                if (unsafeParent == null) {
                    FqNameUnsafe.reportError(8);
                    throw null;
                }
            }
            FqName parentName = new FqName(unsafeParent);
            this.parent = parentName;
            if (parentName != null) {
                return parentName;
            }
            reportError(7);
            throw null;
        }
        if (cached != null) {
            return cached;
        }
        reportError(6);
        throw null;
    }

    @NotNull
    public String asString() {
        String asString = this.unsafe.asString();
        if (asString != null) {
            return asString;
        }
        reportError(4);
        throw null;
    }

    public boolean isRoot() {
        return this.unsafe.isRoot();
    }

    @NotNull
    public FqNameUnsafe toUnsafe() {
        FqNameUnsafe name = this.unsafe;
        if (name != null) {
            return name;
        }
        reportError(5);
        throw null;
    }

    @NotNull
    public FqName child(@NotNull Name name) {
        if (name != null) {
            // Passing this as the parent pre-fills the child's cache, so child(n).parent() returns
            // this same object without recomputation.
            return new FqName(this.unsafe.child(name), this);
        }
        reportError(8);
        throw null;
    }

    @NotNull
    public Name shortName() {
        Name shortName = this.unsafe.shortName();
        if (shortName != null) {
            return shortName;
        }
        reportError(9);
        throw null;
    }

    @NotNull
    public List<Name> pathSegments() {
        List<Name> segments = this.unsafe.pathSegments();
        if (segments != null) {
            return segments;
        }
        reportError(11);
        throw null;
    }

    @NotNull
    public Name shortNameOrSpecial() {
        FqNameUnsafe safe = this.unsafe;
        Name shortNameOrSpecial;
        // The root has no short name of its own, so it answers with FqNameUnsafe.ROOT_NAME instead
        // of asking for a short name.
        if (safe.isRoot()) {
            shortNameOrSpecial = FqNameUnsafe.ROOT_NAME;
            if (shortNameOrSpecial == null) {
                FqNameUnsafe.reportError(12);
                throw null;
            }
        } else {
            shortNameOrSpecial = safe.shortName();
            if (shortNameOrSpecial == null) {
                FqNameUnsafe.reportError(13);
                throw null;
            }
        }
        return shortNameOrSpecial;
    }

    public boolean startsWith(@NotNull Name segment) {
        if (segment == null) {
            reportError(12);
            throw null;
        }
        FqNameUnsafe safe = this.unsafe;
        boolean matches = false;
        // The root never starts with a segment. Otherwise only the text before the first dot is
        // compared, or the whole text when there is no dot. Example: "a.b" with segment "a" gives
        // true, while "ab" with "a" gives false.
        if (!safe.isRoot()) {
            // Compare the first path segment with the given name.
            int firstDot = safe.fqName.indexOf('.');
            matches = safe.fqName.substring(0, firstDot == -1 ? safe.fqName.length() : firstDot).equals(segment.asString());
        }
        return matches;
    }

    @Override
    public String toString() {
        return this.unsafe.toString();
    }
}
