/*
 * Handles child-view clicks in a ModularFragment list: a click on the item container of a
 * ModularBean row whose link type is "1" posts that row's link path to the fragment view model's
 * linkPathData, where observers of that live data can act on it.
 */
package unnamed;

import android.view.View;

import com.telravik.toolmodularui.ModularFragment;
import com.telravik.toolmodularui.ModularViewModel;
import com.telravik.toolmodularui.R;
import com.telravik.toolmodularui.bean.ModularBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ModularItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ModularFragment fragment;

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        KotlinChecks.checkNotNull(fragment, "this$0");
        Object item = adapter.getItem(position);
        // Rows that are not ModularBean, and clicks on any child view other than the item
        // container, are ignored.
        if (item != null && (item instanceof ModularBean)) {
            ModularBean modularBean = (ModularBean) item;
            if (view.getId() == R.id.item_layout_container) {
                ModularViewModel viewModel = fragment.viewModel;
                // Without a view model there is nothing to receive the path, so the click is
                // dropped.
                if (viewModel == null) {
                    return;
                }
                KotlinChecks.checkNotNull(modularBean, "data");
                // Rows with any other link type post nothing.
                if (KotlinChecks.areEqual(modularBean.getLinkType(), "1")) {
                    viewModel.linkPathData.setValue(modularBean.getLinkPath());
                }
            }
        }
    }

    public ModularItemClickListener(ModularFragment modularFragment) {
        this.fragment = modularFragment;
    }
}
