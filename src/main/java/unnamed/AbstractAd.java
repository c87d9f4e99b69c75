package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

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

    public abstract void showAd(Activity activity);

    public abstract boolean supportsRetry();

    public abstract void requestAd();

    public abstract void reportShow();

    public abstract void reportClick();

    public abstract void parseResponse();
}
