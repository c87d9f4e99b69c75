package com.cyridor.yun.major.adcore.ad.loader;

import android.app.Activity;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import unnamed.AbstractAd;

/** One ad source inside an ad position: its config and the ad that it loads and shows. */
public class AdLoader {
    public final PositionConfigBean.PositionConfigItem adSource;
    public final AbstractAd ad;
    public String tag;
    public String sourceKey;

    public AdLoader(PositionConfigBean.PositionConfigItem adSource, AbstractAd ad) {
        this.adSource = adSource;
        this.ad = ad;
        this.sourceKey = adSource.getSourceType();
    }

    public PositionConfigBean.PositionConfigItem getAdSource() {
        return adSource;
    }

    /** The configured price of the source. */
    public double getEcpm() {
        return adSource.getEcpmPrice();
    }

    /** The price the loaded ad fetched. */
    public double getPrice() {
        return ad.getProgress();
    }

    public void show(Activity activity, int displayType) {
        ad.showAd(activity);
    }
}
