/*
 * Writes debug messages to the Android log, always under the tag "Cleaner".
 */
package com.lorvaria.base.utils;

import android.util.Log;

/** The app's debug log. */
public final class LogUtils {
    public static final String TAG = "Cleaner";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
