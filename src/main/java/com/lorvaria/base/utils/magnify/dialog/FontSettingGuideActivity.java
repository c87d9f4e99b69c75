package com.lorvaria.base.utils.magnify.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import unnamed.FinishActivityTask;

/** A short guide over the font settings page: it closes itself after a few seconds. */
public class FontSettingGuideActivity extends Activity {
    public static final long SHOW_MILLIS = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView guide = new TextView(this);
        guide.setText("Drag the slider to change the font size");
        setContentView(guide);
        guide.postDelayed(new FinishActivityTask(this), SHOW_MILLIS);
    }
}
