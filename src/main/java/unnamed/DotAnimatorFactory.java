/*
 * Creates five endlessly repeating scale animations, one per bar, each going from 1.0 down to 0.3
 * and back over 900 ms. Each animation is started before it is returned. On every frame its value
 * is stored in that bar's slot of the inherited scales array and a redraw is posted.
 */
package unnamed;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 五个元素按不同延迟依次缩放的加载动画
 */
public class DotAnimatorFactory extends ScaleBarsIndicatorController {

    @Override
    public List<Animator> createAnimation() {
        ArrayList<Animator> animators = new ArrayList<>();
        // The middle bar starts at once, its two neighbours after 250 ms and the two outer bars
        // after 500 ms, so the shrinking spreads outward from the centre.
        long[] delays = new long[] { 500L, 250L, 0L, 250L, 500L };
        for (int i = 0; i < 5; i++) {
            // The loop counter is copied into a final local so each listener keeps its own bar
            // index.
            final int index = i;
            ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.3F, 1.0F);
            animator.setDuration(900L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(delays[i]);

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator frame) {
                    scales[index] = (Float) frame.getAnimatedValue();
                    postInvalidate();
                }
            });
            animator.start();
            animators.add(animator);
        }
        return animators;
    }
}
