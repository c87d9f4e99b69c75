package com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.autoclean.manager;

import java.io.File;

import unnamed.AppContextProvider;

/** The automatic clean: it empties the app's cache, the junk it leaves behind. */
public final class AutoCleanManager {
    public static final AutoCleanManager INSTANCE = new AutoCleanManager();

    /** The bytes the last clean freed. */
    public long lastCleanedBytes;

    public void start() {
        lastCleanedBytes = clean(AppContextProvider.getContext().getCacheDir(), false);
    }

    private static long clean(File file, boolean deleteSelf) {
        long freed = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                freed += clean(child, true);
            }
        }
        if (deleteSelf) {
            long size = file.isFile() ? file.length() : 0;
            if (file.delete()) {
                freed += size;
            }
        }
        return freed;
    }
}
