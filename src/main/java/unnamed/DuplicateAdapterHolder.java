/*
 * Process-wide singleton that holds one DuplicateViewAdapt reference, so code can store the
 * adapter in one place and later read the same instance back through INSTANCE.
 */
package unnamed;

import com.lorvaria.cleaner.module.home.duplicate.DuplicateViewAdapt;

public class DuplicateAdapterHolder {

    /**
     * Null until set; a later setAdapter call replaces the earlier adapter, and getAdapter returns
     * whatever is held at that moment.
     */
    public DuplicateViewAdapt adapter;
    public static final DuplicateAdapterHolder INSTANCE = new DuplicateAdapterHolder();

    public void setAdapter(DuplicateViewAdapt adapter) {
        this.adapter = adapter;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public DuplicateViewAdapt getAdapter() {
        DuplicateViewAdapt duplicateViewAdapt = adapter;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return duplicateViewAdapt;
    }
}
