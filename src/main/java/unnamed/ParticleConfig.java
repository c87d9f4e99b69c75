package unnamed;

import com.bullfrog.particle.particle.configuration.RotationDirection;

/** A particle's rotation: its speed in degrees a second and its direction. */
public class ParticleConfig {
    public final int speed;
    public final RotationDirection direction;

    public ParticleConfig(int speed, RotationDirection direction) {
        this.speed = speed;
        this.direction = direction;
    }

    /** Bit 1 of {@code defaults} takes speed 0, bit 2 the clockwise direction. */
    public ParticleConfig(int speed, RotationDirection direction, int defaults) {
        this((defaults & 1) != 0 ? 0 : speed, (defaults & 2) != 0 ? RotationDirection.ClockWise : direction);
    }
}
