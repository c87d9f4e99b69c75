/*
 * Shows files as a list of check boxes, and every file passed in starts out chosen. The selected
 * set mirrors the ticks. deleteSelected deletes each chosen file from disk and removes from both
 * collections only those whose delete succeeded.
 */
package com.lorvaria.cleaner.module.home.duplicate;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The duplicate photos, each a check box that is ticked while it is chosen for deletion. */
public class DuplicateViewAdapt extends RecyclerView.Adapter<DuplicateViewAdapt.Holder> {
    public final List<File> items = new ArrayList<>();
    /**
     * Insertion-ordered set of the ticked files, kept in step with the check boxes by the bind
     * listener.
     */
    public final Set<File> selected = new LinkedHashSet<>();

    public DuplicateViewAdapt(List<File> duplicates) {
        items.addAll(duplicates);
        selected.addAll(duplicates);
    }

    /** Deletes the chosen photos from the device and from the list; the number deleted. */
    public int deleteSelected() {
        int deleted = 0;
        // Loops over a copy, because removing from selected while iterating over it would throw
        // ConcurrentModificationException.
        for (File file : new ArrayList<>(selected)) {
            // A file that fails to delete stays in the list and stays ticked; with 3 chosen files
            // and one failure, the method returns 2.
            if (file.delete()) {
                deleted++;
                items.remove(file);
                selected.remove(file);
            }
        }
        notifyDataSetChanged();
        return deleted;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new CheckBox(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        File file = items.get(position);
        // The old listener is cleared first, because otherwise setChecked on a recycled holder
        // would change the selection of the file that was bound before.
        holder.box.setOnCheckedChangeListener(null);
        holder.box.setText(file.getName());
        holder.box.setChecked(selected.contains(file));
        holder.box.setOnCheckedChangeListener((box, checked) -> {
            if (checked) {
                selected.add(file);
            } else {
                selected.remove(file);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final CheckBox box;

        public Holder(CheckBox box) {
            super(box);
            this.box = box;
        }
    }
}
