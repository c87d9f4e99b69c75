package com.cyridor.yun.major.adcore.ad.data;

import java.util.ArrayList;

/** The configuration of one ad position: its id and the ad sources that serve it. */
public class PositionConfigBean {
    public String adPosId;
    public boolean configFromCache;
    public ArrayList<PositionConfigItem> adConfig;

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(ArrayList<PositionConfigItem> adConfig) {
        this.adConfig = adConfig;
    }

    /** One ad source of a position: the source type, its ad unit and its price. */
    public static class PositionConfigItem {
        public String sourceType;
        public String adUnitId;
        public String placementId;
        public String strategy;
        public int position;
        public double ecpmPrice;

        public String getSourceType() {
            return sourceType;
        }

        public double getEcpmPrice() {
            return ecpmPrice;
        }
    }
}
