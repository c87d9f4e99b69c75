package com.wang.avi.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.nineoldandroids.animation.Animator;

import java.util.List;

/**
 * Stand-in for AVLoadingIndicatorView's indicator base, which is not served here, with the members the project
 * calls: an indicator draws itself on its target view's canvas and makes the animators that move it.
 */
public abstract class BaseIndicatorController {
    /** The view the indicator draws in. */
    private View target;

    public void setTarget(View target) {
        this.target = target;
    }

    /** The target's width. */
    public int getWidth() {
        return target.getWidth();
    }

    /** The target's height. */
    public int getHeight() {
        return target.getHeight();
    }

    /** Redraws the target. */
    public void postInvalidate() {
        target.postInvalidate();
    }

    /** Draws the indicator. */
    public abstract void draw(Canvas canvas, Paint paint);

    /** Makes and starts the indicator's animators. */
    public abstract List<Animator> createAnimation();
}
