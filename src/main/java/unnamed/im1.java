package unnamed;

import android.animation.ValueAnimator;

/** An indicator's value animator: its repeat count and start delay are set as fields and applied at start. */
public class im1 extends xl1 {
    /** Told of each frame. */
    public interface oOO0oOoo {
        void o0Oo0(im1 animator);
    }

    public final ValueAnimator animator;
    /** The repeat count; -1 repeats for ever. */
    public int oo0OOooo;
    /** The start delay, ms. */
    public long o00o000;

    private im1(ValueAnimator animator) {
        this.animator = animator;
    }

    /** Animates through the values. */
    public static im1 oooO0O0(float... values) {
        return new im1(ValueAnimator.ofFloat(values));
    }

    /** Sets the duration, ms. */
    public im1 o0oo0000(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /** Adds a frame listener. */
    public void oOOOo0OO(oOO0oOoo listener) {
        animator.addUpdateListener(frame -> listener.o0Oo0(this));
    }

    /** The current value. */
    public Object oo0o0Oo() {
        return animator.getAnimatedValue();
    }

    /** Starts. */
    public void o0O0oooO() {
        animator.setRepeatCount(oo0OOooo);
        animator.setStartDelay(o00o000);
        animator.start();
    }
}
