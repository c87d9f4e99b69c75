package com.noah.filemanager.bean;

/** A picture in the list of pictures by date. */
public class DatePictureItem {
    public final String path;
    public final long date;

    public DatePictureItem(String path, long date) {
        this.path = path;
        this.date = date;
    }
}
