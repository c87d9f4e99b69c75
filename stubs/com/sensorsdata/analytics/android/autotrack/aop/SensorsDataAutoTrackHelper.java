package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

/**
 * Stand-in for the Sensors Analytics SDK's auto-track helper, whose calls its build plugin inserts. The SDK and its
 * server are not had here: a call is taken and nothing is recorded.
 */
public final class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }
}
