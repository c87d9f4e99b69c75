package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;

/** The junk clean's result: its clicks are counted, and the next cleaning page follows it. */
public final class JunkCleanHelper {
    private static JunkCleanHelper instance;
    public int resultClicks;

    public static synchronized JunkCleanHelper getInstance(Context context) {
        if (instance == null) {
            instance = new JunkCleanHelper();
        }
        return instance;
    }

    public void onResultClick() {
        resultClicks++;
        JsonEventBuilder event = AdTracker.newEvent("junk_clean_result_click");
        event.putInt("clicks", resultClicks).trackEvent();
    }

    /** After the junk clean comes the duplicate photos page. */
    public static void openNextPage(Context context) {
        context.startActivity(new Intent(context, DuplicatePhotoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
