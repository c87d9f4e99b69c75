package unnamed;

import com.telravik.toolmodularui.bean.ModularInner;

/** Told of a click on an entry of the modular list. */
public interface ItemClickCallback {
    void onItemClick(ModularInner item, int position);
}
