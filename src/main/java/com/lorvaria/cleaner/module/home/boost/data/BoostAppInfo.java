package com.lorvaria.cleaner.module.home.boost.data;

import java.util.ArrayList;

import unnamed.ProcessRecord;

/** An app that the phone boost can stop: its processes and the time they have run. */
public class BoostAppInfo {
    public final String packageName;
    public ArrayList<ProcessRecord> processes;
    private long totalTime;

    public BoostAppInfo(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void addTime(long time) {
        totalTime += time;
    }
}
