package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A type that stands for a type variable and can be replaced by another type.
 */
public interface CustomTypeVariable {

    /**
     * The type that replaces this one.
     *
     * @param replacement The type substituted for the variable.
     * @return The resulting type.
     */
    @NotNull
    KotlinType substitutionResult(@NotNull KotlinType replacement);

    /**
     * Checks whether the type is a type variable.
     *
     * @return true if it is.
     */
    boolean isTypeVariable();
}
