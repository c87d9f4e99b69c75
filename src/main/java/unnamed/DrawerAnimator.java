package unnamed;

/** How a particle moves besides its path: its rotation. */
public class DrawerAnimator {
    public final ParticleConfig rotation;

    public DrawerAnimator(ParticleConfig rotation) {
        this.rotation = rotation;
    }
}
