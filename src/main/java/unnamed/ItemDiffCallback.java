package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ItemDiffCallback {
    /**
     * @param oldItem 上一次的数据
     * @param newItem 新数据
     * @return 代表是否相等
     */
    boolean isSameItem(@NotNull Item oldItem, @NotNull Item newItem);
}
