package com.lorvaria.cleaner;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The app: AndroidUtilCode and the context helpers that read it get this Application. */
public class CleanerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
