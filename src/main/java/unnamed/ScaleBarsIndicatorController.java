/*
 * Loading indicator that draws five rounded bars side by side and animates each bar's height. The
 * animators from createAnimation write the per-bar scale into the scales array and request a
 * redraw, and draw reads those scales, so the array is the only state the two share.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ScaleBarsIndicatorController extends BaseIndicatorController {
    /**
     * Vertical scale for bars 0 to 4; all start at 1, so bars are full height before any animator
     * runs.
     */
    public float scales[] = {1,1,1,1,1};

    /**
     * Splits the width into 11 slots and draws bar i centered in slot 2i+1. For example, with
     * maxSize 10, bar i is centered at 10*(2+2i)-5, giving 15, 35, 55, 75 and 95, each 10 wide,
     * with gaps of one slot between bars.
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        float maxSize = getWidth() / 11;

        float centerY = getHeight()/2;

        for(int i=0;i<5;i++){
            canvas.save();
            // Translating to the bar's center first makes the scale below shrink the bar toward
            // the vertical middle rather than toward the top.
            canvas.translate(maxSize*(2+i*2)-maxSize/2,centerY);
            canvas.scale(1,scales[i]);
            // At scale 1 the bar spans height/2.5 above and below center, that is 80% of the view
            // height.
            RectF rectF = new RectF(-maxSize/2,-getHeight()/2.5f,maxSize/2,getHeight()/2.5f);
            // save and restore around each bar keep one bar's translate and scale from carrying
            // into the next.
            canvas.drawRoundRect(rectF, 5, 5, paint);
            canvas.restore();
        }
    }

    /**
     * Builds one repeating animator per bar and starts each before returning the list.
     */
    @Override
    public List<Animator> createAnimation() {
        final List<Animator> animationList = new ArrayList<>();

        long[] delaysTimes = new long[]{100, 200, 300, 400, 500};
        for (int i = 0; i < 5; i++) {
            final int index = i;
          // Each bar goes 1 to 0.4 and back to 1 in 1000 ms, repeating forever. The 100 to 500 ms
          // start delays make the shrink pass from the left bar to the right.
          ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.4f, 1f);
            scaleAnim.setDuration(1000L);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delaysTimes[i]);
            scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    // Stores the boxed animated value for this bar, and postInvalidate requests a
                    // redraw so draw uses it.
                    scales[index] = (float) animator.getAnimatedValue();
                    postInvalidate();
                }
            });
            scaleAnim.start();
              animationList.add(scaleAnim);


        }

         return  animationList;
    }
}
