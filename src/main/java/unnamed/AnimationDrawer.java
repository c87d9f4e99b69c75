package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnimationDrawer {
    void draw(@NotNull Canvas canvas, @NotNull Paint paint);
    void setScale(float scaleX);
    int getAlpha();
    int getDuration();
    void setStartDelay(int delay);
    void setColor(int color);
    void setDuration(int duration);
    void setRepeatCount(int count);
    @Nullable
    DrawerAnimator getAnimator();
    void setListener(@Nullable DrawerListener listener);
    @Nullable
    DrawerListener getListener();
    void reset();
}
