package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 五个元素按不同延迟依次缩放的加载动画
 */
public class DotAnimatorFactory extends ScaleBarsIndicatorController {

    @Override
    public List<xl1> o0Oo0() {
        ArrayList<xl1> animators = new ArrayList<>();
        long[] delays = new long[] { 500L, 250L, 0L, 250L, 500L };
        for (int i = 0; i < 5; i++) {
            final int index = i;
            im1 animator = im1.oooO0O0(1.0F, 0.3F, 1.0F);
            animator.o0oo0000(900L);
            animator.oo0OOooo = -1;
            animator.o00o000 = delays[i];

            animator.oOOOo0OO(new im1.oOO0oOoo() {
                @Override
                public void o0Oo0(im1 frame) {
                    scales[index] = (Float) frame.oo0o0Oo();
                    o0Oo0.postInvalidate();
                }
            });
            animator.o0O0oooO();
            animators.add(animator);
        }
        return animators;
    }
}
