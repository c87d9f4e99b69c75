/*
 * Draws a two-stroke check mark whose drawn length follows tickProgress, from 0 to 100. Each
 * onDraw builds the full mark scaled to the view, measures its length and draws only the leading
 * fraction. startTick runs a 600 ms animator from 0 to 100 with a TickAnimUpdateListener attached.
 */
package com.lorvaria.cleaner.module.home.junkclean.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import unnamed.TickAnimUpdateListener;

/** A check mark drawn stroke by stroke as its animation runs, from 0 to 100 percent. */
public class TickAnimView extends View {
    public int tickProgress;
    public final ValueAnimator animator = ValueAnimator.ofInt(0, 100);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path drawn = new Path();

    public TickAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(0xFF2E7D32);
        animator.setDuration(600);
        animator.addUpdateListener(new TickAnimUpdateListener(this, animator));
    }

    public void startTick() {
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        Path tick = new Path();
        tick.moveTo(w * 0.2f, h * 0.5f);
        tick.lineTo(w * 0.42f, h * 0.72f);
        tick.lineTo(w * 0.8f, h * 0.3f);
        PathMeasure measure = new PathMeasure(tick, false);
        drawn.reset();
        // Draws the leading fraction of the path; on a path 300 px long, a tickProgress of 40
        // draws the first 120 px.
        measure.getSegment(0, measure.getLength() * tickProgress / 100f, drawn, true);
        canvas.drawPath(drawn, paint);
    }
}
