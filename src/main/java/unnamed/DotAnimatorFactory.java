package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 五个元素按不同延迟依次缩放的加载动画
 */
public class DotAnimatorFactory extends ScaleBarsIndicatorController {

    @Override
    public List<AnimatorFrame> createAnimators() {
        ArrayList<AnimatorFrame> animators = new ArrayList<>();
        long[] delays = new long[] { 500L, 250L, 0L, 250L, 500L };
        for (int i = 0; i < 5; i++) {
            final int index = i;
            ValueAnimatorBuilder animator = ValueAnimatorBuilder.ofFloat(1.0F, 0.3F, 1.0F);
            animator.setDuration(900L);
            animator.repeatCount = -1;
            animator.startDelay = delays[i];

            animator.addUpdateListener(new ValueAnimatorBuilder.FrameListener() {
                @Override
                public void onAnimationUpdate(ValueAnimatorBuilder frame) {
                    scales[index] = (Float) frame.getAnimatedValue();
                    target.postInvalidate();
                }
            });
            animator.start();
            animators.add(animator);
        }
        return animators;
    }
}
