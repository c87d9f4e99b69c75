package com.lorvaria.cleaner.module.home.junkclean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.JunkCleanClickListener;

/** The junk-clean result: a tick drawn when it shows; a click on it goes on to the next page. */
public class JunkCleanResultAnimView extends RelativeLayout {
    public final TickAnimView tickView;

    public JunkCleanResultAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickView = new TickAnimView(context, null);
        addView(tickView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new JunkCleanClickListener(this));
    }

    public void showResult() {
        tickView.startTick();
    }
}
