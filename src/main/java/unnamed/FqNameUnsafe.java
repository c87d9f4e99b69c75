package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A dotted qualified name whose segments may be special names; its parent is found lazily. */
public final class FqNameUnsafe {
    /** The short name of the root. */
    public static final Name ROOT_NAME = Name.of("<root>");

    public final String fqName;
    public transient FqName safe;
    public transient FqNameUnsafe parent;
    public transient Name shortName;

    public FqNameUnsafe(String fqName, FqName safe) {
        this.fqName = fqName;
        this.safe = safe;
    }

    public FqNameUnsafe(String fqName, FqNameUnsafe parent, Name shortName) {
        this.fqName = fqName;
        this.parent = parent;
        this.shortName = shortName;
    }

    public boolean isRoot() {
        return fqName.isEmpty();
    }

    public String asString() {
        return fqName;
    }

    /** Splits the name at its last dot into the parent and the short name. */
    public void ensureParent() {
        int lastDot = fqName.lastIndexOf('.');
        if (lastDot >= 0) {
            shortName = Name.of(fqName.substring(lastDot + 1));
            parent = new FqNameUnsafe(fqName.substring(0, lastDot));
        } else {
            shortName = Name.of(fqName);
            parent = FqName.ROOT.toUnsafe();
        }
    }

    private FqNameUnsafe(String fqName) {
        this.fqName = fqName;
    }

    public FqNameUnsafe child(Name name) {
        String childName = isRoot() ? name.asString() : fqName + "." + name.asString();
        return new FqNameUnsafe(childName, this, name);
    }

    public Name shortName() {
        if (shortName == null) {
            if (isRoot()) {
                throw new IllegalStateException("root");
            }
            ensureParent();
        }
        return shortName;
    }

    public List<Name> pathSegments() {
        List<Name> segments = new ArrayList<>();
        if (!isRoot()) {
            for (String segment : fqName.split("\\.")) {
                segments.add(Name.of(segment));
            }
        }
        return segments;
    }

    /** Always throws: code 8 a null name of child, 12 and 13 a null result for the short name. */
    public static void reportError(int code) {
        String method = code == 8 ? "child" : "shortNameOrSpecial";
        throw new IllegalStateException("FqNameUnsafe." + method + " failed with code " + code);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FqNameUnsafe && fqName.equals(((FqNameUnsafe) o).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return isRoot() ? ROOT_NAME.asString() : fqName;
    }
}
