/*
 * Carries the fixed parameters of one ad load request, and AdTracker.requestAd reads its fields
 * and getters into the JSON body it posts. The nested builders only hold fields and build nothing
 * themselves.
 */
package unnamed;

/** The request that loads an ad from its source: position, app, type, channel and extra. */
public class AdRequestConfig2 {
    public final String requestId;
    public final String posId;
    public final int adType;
    public final boolean trusted;
    public final String mediaId;
    public final String appId;
    public final String strategy;
    public final String packageInfo;
    public final Object extra;
    /**
     * Read from ChannelUtils once, when the object is created. It is not final, so it can be
     * replaced before the request body is built.
     */
    public String channel = ChannelUtils.getChannel();

    public AdRequestConfig2(String requestId, String posId, int adType, boolean trusted, String mediaId,
            String appId, String strategy, String packageInfo, Object extra) {
        this.requestId = requestId;
        this.posId = posId;
        this.adType = adType;
        this.trusted = trusted;
        this.mediaId = mediaId;
        this.appId = appId;
        this.strategy = strategy;
        this.packageInfo = packageInfo;
        this.extra = extra;
    }

    public String getPosId() {
        return posId;
    }

    public String getAppId() {
        return appId;
    }

    public int getAdType() {
        return adType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * Each builder level adds fields to the one above it: FullBuilder adds placement, ad info and
     * package info, and DefaultBuilder adds none.
     */
    public static class Builder {
        public String requestId;
        public String adUnitId;
        public int position;
        public boolean trusted;
        public String strategy;

        public void setStrategy(String strategy) {
            this.strategy = strategy;
        }
    }

    public static class FullBuilder extends Builder {
        public String placementId;
        public Object adInfo;
        public String packageInfo;
    }

    public static class DefaultBuilder extends FullBuilder {
    }
}
