package com.telravik.toolmodularui.bean;

/** An entry inside a module of the modular list. */
public class ModularInner {
    public final String title;

    public ModularInner(String title) {
        this.title = title;
    }
}
