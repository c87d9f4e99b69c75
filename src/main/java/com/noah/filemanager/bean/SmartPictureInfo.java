package com.noah.filemanager.bean;

/** What the smart picture scan found: the pictures' total size (empty for none) and a cover picture. */
public class SmartPictureInfo {
    public final String totalFileSize;
    public final String coverPath;

    public SmartPictureInfo(String totalFileSize, String coverPath) {
        this.totalFileSize = totalFileSize;
        this.coverPath = coverPath;
    }

    public String getTotalFileSize() {
        return totalFileSize;
    }

    public String getCoverPath() {
        return coverPath;
    }
}
