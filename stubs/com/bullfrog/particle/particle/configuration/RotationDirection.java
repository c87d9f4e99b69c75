package com.bullfrog.particle.particle.configuration;

/** Stand-in for the Particle library's rotation direction, which is not served here. */
public enum RotationDirection {
    ClockWise,
    AntiClockWise
}
