package com.cyridor.yun.major.adcore.global;

/** The kinds of ad source. */
public enum AdSourceType {
    FEED,
    REWARD_VIDEO,
    INTERACTION
}
