package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's adapter, which is not served here, under the member names the
 * project calls: a RecyclerView adapter over the caller's list, whose item views and chosen child views report their clicks
 * to the item click and item child click listeners.
 */
public abstract class BaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Told of a click on an item, or on a child view of one. */
    public interface oOOooO00 {
        void o0Oo0(BaseQuickAdapter adapter, View view, int position);
    }

    public final List<T> data;
    public oOOooO00 onItemClickListener;
    public oOOooO00 onItemChildClickListener;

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
                onItemClickListener.o0Oo0(this, view, holder.getBindingAdapterPosition());
            }
        });
        for (View child : childViews) {
            child.setOnClickListener(view -> {
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.o0Oo0(this, view, holder.getBindingAdapterPosition());
                }
            });
        }
    }
}
