package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ScaleBarsIndicatorController extends BaseIndicatorController {
    public float scales[] = {1,1,1,1,1};

    @Override
    public void o000Oo00(Canvas canvas, Paint paint) {
        float maxSize = o0O0oooO() / 11;

        float centerY = oO0O0OOO()/2;

        for(int i=0;i<5;i++){
            canvas.save();
            canvas.translate(maxSize*(2+i*2)-maxSize/2,centerY);
            canvas.scale(1,scales[i]);
            RectF rectF = new RectF(-maxSize/2,-oO0O0OOO()/2.5f,maxSize/2,oO0O0OOO()/2.5f);
            canvas.drawRoundRect(rectF, 5, 5, paint);
            canvas.restore();
        }
    }

    @Override
    public List<xl1> o0Oo0() {
        final List<xl1> animationList = new ArrayList<>();

        long[] delaysTimes = new long[]{100, 200, 300, 400, 500};
        for (int i = 0; i < 5; i++) {
            final int index = i;
          im1 scaleAnim = im1.oooO0O0(1f, 0.4f, 1f);
            scaleAnim.o0oo0000(1000L);
            // repeat forever
            scaleAnim.oo0OOooo = -1;
            scaleAnim.o00o000 = delaysTimes[i];
            scaleAnim.oOOOo0OO(new im1.oOO0oOoo() {
                @Override
                public void o0Oo0(im1 animator) {
                    scales[index] = (float) animator.oo0o0Oo();
                    ScaleBarsIndicatorController.this.o0Oo0.postInvalidate();
                }
            });
            scaleAnim.o0O0oooO();
              animationList.add(scaleAnim);


        }

         return  animationList;
    }
}
