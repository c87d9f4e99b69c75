/*
 * Drives particle drawers from a ValueAnimator's frames. On each update, every drawer in the group
 * first notifies its listener with the animated fraction. The drawer is then placed at its initial
 * position plus a shared offset and rotated by an angle that grows with elapsed time.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.bullfrog.particle.particle.configuration.RotationDirection;

public final class ParticleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ParticleGroup group;
    public final long durationMillis;
    public final int[] positionOffset;

    public ParticleAnimatorUpdateListener(ParticleGroup particleGroup, long durationMillis, int[] positionOffset) {
        this.group = particleGroup;
        this.durationMillis = durationMillis;
        this.positionOffset = positionOffset;
    }

    @Override //  android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        for (AnimationDrawer next : this.group.drawers) {
            DrawerListener listener = next.getListener();
            if (listener != null) {
                listener.onUpdate(animatedFraction, this.durationMillis, this.positionOffset);
            }
            // positionOffset must have at least two entries, x then y, or these lines throw
            // ArrayIndexOutOfBoundsException.
            next.setX(next.getInitialX() + this.positionOffset[0]);
            next.setY(next.getInitialY() + this.positionOffset[1]);
            DrawerAnimator translator = next.getAnimator();
            ParticleConfig rotation = translator.rotation;
            // Angle is speed per second times elapsed seconds, negated for counter-clockwise; e.g.
            // speed 90, duration 2000 ms, fraction 0.5 clockwise gives 90*2000*0.5/1000 = 90.
            next.setRotation(((rotation.direction == RotationDirection.ClockWise ? 1 : -1) * rotation.speed * this.durationMillis * animatedFraction) / 1000.0F);
        }
    }
}
