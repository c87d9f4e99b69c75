package com.cyridor.yun.major.adcore.ad.data;

/** The configuration of a position's high-eCPM ad sources. */
public class HighEcpmPositionConfigBean extends PositionConfigBean {
}
