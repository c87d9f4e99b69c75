/*
 * Contract for an object that draws itself onto a Canvas with a caller-supplied Paint and exposes
 * its position, rotation, color, start delay, an optional animator and listener, and a reset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnimationDrawer {
    void draw(@NotNull Canvas canvas, @NotNull Paint paint);
    void setRotation(float angle);
    int getInitialY();
    int getInitialX();
    void setStartDelay(int delay);
    void setColor(int color);
    void setY(int y);
    void setX(int x);
    @Nullable
    DrawerAnimator getAnimator();
    void setListener(@Nullable DrawerListener listener);
    @Nullable
    DrawerListener getListener();
    void reset();
}
