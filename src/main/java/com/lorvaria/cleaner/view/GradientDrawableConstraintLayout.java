/*
 * Draws its background as a single GradientDrawable running from startColor at the top to endColor
 * at the bottom, starting with the first dark and first light colours. Each setter puts the
 * current pair of colours into the drawable and invalidates the view, so animating either property
 * repaints the background.
 */
package com.lorvaria.cleaner.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout on a top-to-bottom gradient whose start and end colours can be animated; the junk-clean
 * colours run from red (junk found) through orange to green (cleaned).
 */
public class GradientDrawableConstraintLayout extends ConstraintLayout {
    /**
     * Index i is the same stage in both arrays; the getters return these arrays themselves, so a
     * caller's writes change them.
     */
    private final int[] junkCleanDarkColor = {0xFFC62828, 0xFFEF6C00, 0xFF2E7D32};
    private final int[] junkCleanLightColor = {0xFFEF5350, 0xFFFFA726, 0xFF66BB6A};
    private final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[] {junkCleanDarkColor[0], junkCleanLightColor[0]});
    private int startColor = junkCleanDarkColor[0];
    private int endColor = junkCleanLightColor[0];

    public GradientDrawableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(gradient);
    }

    public int[] getJunkCleanDarkColor() {
        return junkCleanDarkColor;
    }

    public int[] getJunkCleanLightColor() {
        return junkCleanLightColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int color) {
        startColor = color;
        // A new two-colour array is built each time so that the end colour, which is not being set
        // here, is kept.
        gradient.setColors(new int[] {startColor, endColor});
        invalidate();
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int color) {
        endColor = color;
        gradient.setColors(new int[] {startColor, endColor});
        invalidate();
    }
}
