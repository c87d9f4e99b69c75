/*
 * Binds a mixed list of ModularBean modules and ModularInner entries into rows of the same
 * modular_item layout, and tells the two apart by type at bind time. Any item that is not a
 * ModularBean is cast to ModularInner, so the list must hold only these two types. Whole-row
 * clicks go to the listener installed in the constructor. Child clicks are wired on each bind
 * through bindClicks. itemClickListener is a public field that the owner assigns.
 */
package com.telravik.toolmodularui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telravik.toolmodularui.R;
import com.telravik.toolmodularui.bean.ModularBean;
import com.telravik.toolmodularui.bean.ModularInner;

import java.util.List;

import unnamed.ItemClickCallback;
import unnamed.ModularItemClickListener2;

/** The modular list: modules, each a container that can be clicked, and their entries, whose rows can be clicked. */
public class ModularUiAdapter extends BaseQuickAdapter<Object, ModularUiAdapter.Holder> {
    public ItemClickCallback itemClickListener;

    public ModularUiAdapter(List<?> items) {
        // The unchecked cast lets a list of any element type be passed on as the base adapter's
        // data.
        super((List<Object>) items);
        // Installed in the constructor, so rows have a row-click listener from the first bind.
        onItemClickListener = new ModularItemClickListener2(this);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.modular_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = getItem(position);
        boolean module = item instanceof ModularBean;
        // An item that is neither a ModularBean nor a ModularInner throws a ClassCastException
        // here.
        holder.title.setText(module ? ((ModularBean) item).title : ((ModularInner) item).title);
        // Only a module's container takes its own clicks; an entry row's tap goes to the row.
        bindClicks(holder, module ? new View[] {holder.container} : new View[0]);
        // Clickable is reset on every bind because holders are reused. A holder that last showed a
        // module and is rebound to an entry must stop taking taps on its container.
        holder.container.setClickable(module);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final View container;
        public final TextView title;

        public Holder(View view) {
            super(view);
            // Both views come from modular_item; if an id is missing, the field is null and
            // binding then throws.
            container = view.findViewById(R.id.item_layout_container);
            title = view.findViewById(R.id.modular_title);
        }
    }
}
