package unnamed;

import com.cyridor.yun.major.adcore.core.XYAdHandler;

/** Times an ad position's shows while the app is debuggable. */
public final class AdShowTracker {
    public Long startUptime;
    public int shows;

    public void track(XYAdHandler handler) {
        shows++;
        AdLogger.log("show", handler.adPositionId, String.valueOf(shows));
    }
}
