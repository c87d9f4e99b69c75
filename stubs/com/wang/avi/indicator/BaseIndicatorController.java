package com.wang.avi.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

import unnamed.xl1;

/**
 * Stand-in for AVLoadingIndicatorView's indicator base, which is not served here, under the member names the
 * project calls: an indicator draws itself on its target view's canvas and makes the animators that move it.
 */
public abstract class BaseIndicatorController {
    /** The view the indicator draws in. */
    public View o0Oo0;

    public void setTarget(View target) {
        this.o0Oo0 = target;
    }

    /** The target's width. */
    public int o0O0oooO() {
        return o0Oo0.getWidth();
    }

    /** The target's height. */
    public int oO0O0OOO() {
        return o0Oo0.getHeight();
    }

    /** Draws the indicator. */
    public abstract void o000Oo00(Canvas canvas, Paint paint);

    /** Makes and starts the indicator's animators. */
    public abstract List<xl1> o0Oo0();
}
