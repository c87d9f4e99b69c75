package unnamed;

/** The statistics of one ad load and show: what was asked, what came, and the app download. */
public class AdStats {
    public String source;
    public String adId;
    public String appId;
    public String posId;
    public int adType;
    public String mediaId;
    public Object extra;
    public String channel;
    public double price;
    public String loadType = "online";
    public BidInfo bidInfo;
    public int progress;
    public int interactionState;
    public long fileSize;
    public long downloadedSize;
    public long downloadSpeed;
    public int downloadErrorCode;
    public int downloadState;
    public int installErrorCode;

    public String getSource() {
        return source;
    }

    public String getAdId() {
        return adId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public double getPrice() {
        return price;
    }

    /** What the bid gave above the price. */
    public double getGain() {
        return bidInfo == null || bidInfo.bidPrice == null ? 0 : bidInfo.bidPrice - price;
    }

    public String getLoadType() {
        return loadType;
    }

    public BidInfo getBidInfo() {
        return bidInfo;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setInteractionState(int interactionState) {
        this.interactionState = interactionState;
    }

    /** The winning bid of an ad and the app that it promotes. */
    public static class BidInfo {
        public final Double bidPrice;
        public final AppDetail appDetail;

        public BidInfo(Double bidPrice, AppDetail appDetail) {
            this.bidPrice = bidPrice;
            this.appDetail = appDetail;
        }

        public AppDetail getAppDetail() {
            return appDetail;
        }
    }
}
