/*
 * Holds one ad position's id and its loader, and registers itself in AdHandlerHolder when it is
 * built. show posts an AdLoadTask for this handler to the main thread, and destroy marks the
 * handler destroyed and drops its loader.
 */
package com.cyridor.yun.major.adcore.core;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdHandlerHolder;
import unnamed.AdLoadTask;
import unnamed.AdShowTracker;
import unnamed.MainThreadRunner;

/** Controls one ad position: the loader that serves it, and its show on the main thread. */
public class XYAdHandler {
    public final String adPositionId;
    public final AdShowTracker showTracker = new AdShowTracker();
    public AdLoader adLoader;
    private boolean destroyed;

    public XYAdHandler(String adPositionId, AdLoader adLoader) {
        this.adPositionId = adPositionId;
        this.adLoader = adLoader;
        // Each new handler replaces the one stored before, so the holder points to the handler
        // built most recently.
        AdHandlerHolder.adHandler = this;
    }

    public void show(Activity activity, int displayType) {
        MainThreadRunner.post(new AdLoadTask(this, activity, displayType));
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        adLoader = null;
    }
}
