package com.cyridor.yun.major.adcore.ad.loader.config;

/** The ids that one ad platform gives this app. */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
}
