/*
 * Draws one filled circle at its current position, rotated about its own center. It also stores
 * the state that an animator and listener set through the AnimationDrawer interface. The base
 * coordinates are fixed at construction, and reset() moves the particle back there and clears its
 * rotation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** A round particle. */
public class Particle implements AnimationDrawer {
    public final int baseX;
    public final int baseY;
    public int x;
    public int y;
    public float angle;
    public int color;
    public int startDelay;
    public final int radius;
    private final DrawerAnimator animator;
    private DrawerListener listener;

    public Particle(int baseX, int baseY, int radius, DrawerAnimator animator) {
        this.baseX = baseX;
        this.baseY = baseY;
        this.radius = radius;
        this.animator = animator;
        // Puts the particle at its base position with zero rotation, the same state any later
        // reset gives.
        reset();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setColor(color);
        // save and restore keep the rotation to this circle, so later drawing on the canvas is not
        // rotated.
        canvas.save();
        canvas.rotate(angle, x, y);
        canvas.drawCircle(x, y, radius, paint);
        canvas.restore();
    }

    @Override
    public void setRotation(float angle) {
        this.angle = angle;
    }

    @Override
    public int getInitialY() {
        return baseY;
    }

    @Override
    public int getInitialX() {
        return baseX;
    }

    @Override
    public void setStartDelay(int delay) {
        this.startDelay = delay;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void setY(int y) {
        this.y = y;
    }

    @Override
    public void setX(int x) {
        this.x = x;
    }

    @Override
    public DrawerAnimator getAnimator() {
        return animator;
    }

    @Override
    public void setListener(DrawerListener listener) {
        this.listener = listener;
    }

    @Override
    public DrawerListener getListener() {
        return listener;
    }

    @Override
    public void reset() {
        x = baseX;
        y = baseY;
        // The color and the start delay are not touched, so they survive a reset.
        angle = 0;
    }
}
