/*
 * On each frame, copies the current value of the animator given to the constructor into the view's
 * tickProgress and invalidates the view so it redraws. That value must be an Integer, and it is
 * read from the stored animator, not from the one passed to the callback.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lorvaria.cleaner.module.home.junkclean.view.TickAnimView;

public final class TickAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final TickAnimView view;
   public final ValueAnimator animator;

   public TickAnimUpdateListener(TickAnimView view, ValueAnimator animator) {
      this.view = view;
      this.animator = animator;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator progress) {
      this.view.tickProgress = (Integer) this.animator.getAnimatedValue();
      this.view.invalidate();

      for (int i = 0; i < 10; ++i) {
      }

   }
}
