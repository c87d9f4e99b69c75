package unnamed;

import android.view.View;

import com.telravik.toolmodularui.adapter.ModularUiAdapter;
import com.telravik.toolmodularui.bean.ModularInner;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ModularItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final ModularUiAdapter adapter;

    /**
     * リスナーのコンストラクタ
     * @param modularUiAdapter このリスナーがセットされたAdapter
     */
    public ModularItemClickListener2(ModularUiAdapter modularUiAdapter) {
        this.adapter = modularUiAdapter;
    }
    /**
     * アダプターアイテムのクリックイベントを処理する
     * @param baseQuickAdapter アイテムがクリックされたAdapter
     * @param view アイテムのView
     * @param i 選択位置
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ModularUiAdapter modularUiAdapter = this.adapter;
        // Get object from recyclerview position
        Object itemData = baseQuickAdapter.getItem(i);
        // Validation (Modular Object Or Not)
        if (itemData != null && (itemData instanceof ModularInner)) {
            // Fire Click Event
            ModularInner modularInner = (ModularInner) itemData;
            ItemClickCallback callback = modularUiAdapter.itemClickListener;
            if (callback != null) {
                AdLogger.dispatchItemClick(modularInner, i, callback);
            }
        }
    }
}
