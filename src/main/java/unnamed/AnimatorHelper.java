/*
 * Builds an AnimatorSet that runs two animators at once, and starts such a set with one duration
 * for the set and both animators.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

public final class AnimatorHelper {
    public static AnimatorSet createAnimatorSet(ObjectAnimator first, ObjectAnimator second) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(first, second);
        return set;
    }

    /** Plays the set's two animators together for the duration. */
    public static void playAnimators(AnimatorSet set, ObjectAnimator first, ObjectAnimator second, long durationMs) {
        first.setDuration(durationMs);
        second.setDuration(durationMs);
        // The set's duration is applied to all its children when it starts, so the set passed in
        // should be the one built from first and second.
        set.setDuration(durationMs);
        set.start();
    }
}
