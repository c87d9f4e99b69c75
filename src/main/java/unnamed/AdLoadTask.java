/*
 * Shows a loaded ad when the task runs, as long as its handler is still alive and has a loader.
 * When logging is enabled, it first passes the handler to the handler's show tracker and stamps
 * the tracker's start uptime on the first run. It then reports the show event with the position id
 * and source key, and asks the loader to show on the host activity with the given display type.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;

import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Objects;

public final class AdLoadTask implements Runnable {
    public final Activity hostActivity;
    public final XYAdHandler adHandler;
    public final int displayType;

    public AdLoadTask(XYAdHandler handler, Activity host, int type) {
        this.adHandler = handler;
        this.hostActivity = host;
        this.displayType = type;
    }

    @Override
    public final void run() {
        XYAdHandler handler = this.adHandler;
        Activity activity = this.hostActivity;
        // A destroyed handler or a null loader skips both the report and the show, so nothing
        // reaches the loader.
        if (!handler.isDestroyed() && handler.adLoader != null) {
            AdShowTracker tracker = handler.showTracker;
            String positionId = handler.adPositionId;
            String sourceKey = handler.adLoader.sourceKey;
            // Throws NullPointerException when the handler has no tracker, before anything is
            // logged, reported or shown.
            Objects.requireNonNull(tracker);
            if (AppContextProvider.isLogEnabled()) {
                tracker.track(handler);
                // A null start uptime marks the first tracked show; later runs keep the stored
                // value and build a message from the position id, source key, current uptime and
                // that stored start.
                if (tracker.startUptime == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    StringCodec.decode("");
                    StringCodec.decode("");
                    StringCodec.decode("");
                    tracker.startUptime = Long.valueOf(uptimeMillis);
                } else {
                    String message = StringCodec.decode("") +
                            positionId +
                            StringCodec.decode("") +
                            sourceKey +
                            StringCodec.decode("") +
                            SystemClock.uptimeMillis() +
                            StringCodec.decode("") +
                            tracker.startUptime;
                }
                long currentTimeMillis = 67108864;
                if (currentTimeMillis > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            } else if (Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            // The report is sent before show is called, so it is recorded even if show throws.
            EventReporter.reportShow(handler.adPositionId, handler.adLoader.sourceKey);
            handler.adLoader.show(activity, displayType);
        }
        long currentTimeMillis = 67108864;
        if (currentTimeMillis > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
