package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Processes ad payloads.
 */
public interface AdProcessor {

    /**
     * Transforms the given payload.
     *
     * @param payload Ad payload object.
     * @return The resulting payload.
     */
    @NotNull
    KotlinType transform(@NotNull KotlinType payload);

    /**
     * Checks whether the processor is enabled.
     *
     * @return true if enabled.
     */
    boolean isEnabled();
}
