package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's adapter, which is not served here, with the members the
 * project calls: a RecyclerView adapter over the caller's list, whose item views and chosen child views report their clicks
 * to the item click and item child click listeners.
 */
public abstract class BaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Told of a click on an item. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Told of a click on a child view of an item. */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public final List<T> data;
    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(List<T> data) {
        this.data = data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Sends the clicks on the holder's item view, and on the child views given, to the listeners. */
    protected void bindClicks(VH holder, View... childViews) {
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, view, holder.getBindingAdapterPosition());
            }
        });
        for (View child : childViews) {
            child.setOnClickListener(view -> {
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(this, view, holder.getBindingAdapterPosition());
                }
            });
        }
    }
}
