/*
 * Shared defaults for particles: a circle shape and one ParticleConfig built with the arguments 0,
 * null and 3.
 */
package unnamed;

import com.bullfrog.particle.particle.configuration.Shape;

import org.jetbrains.annotations.NotNull;

public final class ParticleDefaults {

    @NotNull
    public static final Shape DEFAULT_SHAPE = Shape.CIRCLE;

    @NotNull
    public static final ParticleConfig DEFAULT_CONFIG = new ParticleConfig(0, null, 3);
}
