/*
 * Wraps a string as one name segment. Equality, hashing and toString all use that string alone, so
 * two names with the same text are interchangeable as map keys.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/** One segment of a qualified name. */
public final class Name {
    private final String name;

    private Name(String name) {
        this.name = name;
    }

    @NotNull
    public static Name of(@NotNull String name) {
        return new Name(name);
    }

    @NotNull
    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Name && name.equals(((Name) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
