package com.noah.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/** A spinning loading indicator that stops and goes once the work is done. */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void stop() {
        setIndeterminate(false);
        setVisibility(View.GONE);
    }
}
