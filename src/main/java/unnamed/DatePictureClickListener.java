/*
 * Handles a click on one picture entry by passing its position and item to the adapter's click
 * callback, then reporting the click to the Sensors Data auto-tracking helper. The adapter,
 * position and item are fixed at construction, so each listener instance stays bound to the one
 * entry it was created for.
 */
package unnamed;

import android.view.View;

import com.noah.filemanager.adapter.SmartPictureItemAdapter;
import com.noah.filemanager.bean.DatePictureItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function2;

public final class DatePictureClickListener implements View.OnClickListener {
    public final SmartPictureItemAdapter adapter;
    public final int position;
    public final DatePictureItem item;

    @Override
    public final void onClick(View view) {
        KotlinChecks.checkNotNullParameter(adapter, StringCodec.decode(""));
        KotlinChecks.checkNotNullParameter(item, StringCodec.decode(""));
        // The callback is read from the adapter at click time rather than captured earlier, so a
        // callback set or cleared after the listener was built still takes effect; when it is null
        // the click is only tracked.
        Function2 callback = adapter.itemClickCallback;
        if (callback != null) {
            callback.invoke(position, item);
        }
        // Tracking runs on every click, whether or not a callback was present.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public DatePictureClickListener(SmartPictureItemAdapter smartPictureItemAdapter, int position, DatePictureItem datePictureItem) {
        this.adapter = smartPictureItemAdapter;
        this.position = position;
        this.item = datePictureItem;
    }
}
