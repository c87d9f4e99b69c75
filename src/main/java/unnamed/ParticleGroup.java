/*
 * Runs one animator from 0 to 1 over the given duration and passes each frame to an update
 * listener built with this group, the duration and a two-int array. start() begins the run.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.List;

/** Particles that move together over one run of an animator. */
public class ParticleGroup {
    public final List<AnimationDrawer> drawers;
    public final ValueAnimator animator;

    public ParticleGroup(List<AnimationDrawer> drawers, long durationMillis) {
        this.drawers = drawers;
        this.animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(new ParticleAnimatorUpdateListener(this, durationMillis, new int[2]));
    }

    public void start() {
        animator.start();
    }
}
