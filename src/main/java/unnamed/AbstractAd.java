package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

/** One ad source of a position: its config, statistics, current loader and price, and its reports. */
public abstract class AbstractAd {
    public final Context context;
    public final AdHolder adHolder;
    public final PositionConfigBean.PositionConfigItem sourceInfo;
    public final AdListener adListener;
    public final AdStatsReporter statsReporter;
    public final String sourceName;
    public final StatisticsAdBean adStatistic = new StatisticsAdBean();
    public final String adUnitId;
    public final String placementId;
    public final String strategy;
    public final int position;
    public final String adId;
    public final String adTag;
    public final String adKey;
    public final String adCode;
    public double price;
    public AdLoader loader;
    public AdLoader clickedLoader;
    public int adIndex;
    public int failedIndex;
    public boolean loadFailed;

    public AbstractAd(Context context, AdHolder adHolder, PositionConfigBean.PositionConfigItem sourceInfo,
            AdListener adListener, AdStatsReporter statsReporter, String sourceName) {
        this.context = context;
        this.adHolder = adHolder;
        this.sourceInfo = sourceInfo;
        this.adListener = adListener;
        this.statsReporter = statsReporter;
        this.sourceName = sourceName;
        this.adUnitId = sourceInfo != null ? sourceInfo.adUnitId : null;
        this.placementId = sourceInfo != null ? sourceInfo.placementId : null;
        this.strategy = sourceInfo != null ? sourceInfo.strategy : null;
        this.position = sourceInfo != null ? sourceInfo.position : 0;
        this.price = sourceInfo != null ? sourceInfo.getEcpmPrice() : 0;
        this.adId = adUnitId;
        this.adTag = sourceName;
        this.adKey = sourceInfo != null ? sourceInfo.getSourceType() : null;
        this.adCode = placementId;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return adStatistic;
    }

    /** What the request tells of the ad: its source's config. */
    public Object getAdInfo() {
        return sourceInfo;
    }

    /** The package the ad is shown in. */
    public String getPackageInfo() {
        return context.getPackageName();
    }

    public boolean isAdValid() {
        return sourceInfo != null && !TextUtils.isEmpty(adUnitId);
    }

    /** The ad's current price (eCPM). */
    public double getProgress() {
        return price;
    }

    public void updateProgress(double price) {
        this.price = price;
    }

    public void reportLoadFailure() {
        reportLoadFailure("invalid ad source");
    }

    /** Reports a load error of this source to the position's error records. */
    public void reportLoadFailure(String message) {
        ErrorRecord record = new ErrorRecord();
        record.positionId = adUnitId;
        record.message = message;
        EventReporter.report(record);
    }

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    public abstract AdSourceType getAdSourceType();

    /** Whether the source can show: not when its load failed. */
    public boolean isReady() {
        return !loadFailed;
    }

    /** Whether a loaded ad of the source may be kept for a later show. */
    public boolean isCacheable() {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void markLoadFailed() {
        loadFailed = true;
    }

    /** Reports a show error of this source to the position's error records. */
    public void reportShowError(String message) {
        reportLoadFailure("show: " + message);
    }

    public abstract boolean supportsRetry();

    public abstract void requestAd();

    public abstract void reportShow();

    public abstract void reportClick();

    public abstract void parseResponse();
}
