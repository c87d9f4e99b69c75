package com.bullfrog.particle.particle.configuration;

/** Stand-in for the Particle library's particle shapes, which are not served here. */
public enum Shape {
    CIRCLE,
    RECTANGLE
}
