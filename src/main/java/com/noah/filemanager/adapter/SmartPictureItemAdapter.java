/*
 * Shows each date picture as a plain text row holding its file's name, and hands a tap on that row
 * to a listener built from the adapter, the row's position and the item. The list is the caller's
 * own and is read by position on every bind, so a change to it shows only once the adapter is
 * notified and rebinds.
 */
package com.noah.filemanager.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.noah.filemanager.bean.DatePictureItem;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.DatePictureClickListener;

/** The pictures by date; a click on one goes to the callback with its position. */
public class SmartPictureItemAdapter extends RecyclerView.Adapter<SmartPictureItemAdapter.Holder> {
    public final List<DatePictureItem> items;
    /**
     * The constructor does not set this; the owner assigns it after making the adapter.
     */
    public Function2<Integer, DatePictureItem, Unit> itemClickCallback;

    public SmartPictureItemAdapter(List<DatePictureItem> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare TextView made in code rather than inflated, so it has no layout or
        // style from XML.
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DatePictureItem item = items.get(position);
        // Only the last path segment is shown; for example, /sdcard/DCIM/a.jpg shows as a.jpg.
        holder.name.setText(new File(item.path).getName());
        // A new listener is made on every bind and carries the position as bound at that moment,
        // so a row that moves without being rebound keeps its old position.
        holder.name.setOnClickListener(new DatePictureClickListener(this, position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
