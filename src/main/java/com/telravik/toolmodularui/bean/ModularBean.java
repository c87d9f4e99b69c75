package com.telravik.toolmodularui.bean;

/** A module of the modular list: its title and its link (type "1" opens the link path). */
public class ModularBean {
    public final String title;
    public final String linkType;
    public final String linkPath;

    public ModularBean(String title, String linkType, String linkPath) {
        this.title = title;
        this.linkType = linkType;
        this.linkPath = linkPath;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkPath() {
        return linkPath;
    }
}
