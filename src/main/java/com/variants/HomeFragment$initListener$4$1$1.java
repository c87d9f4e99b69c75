package com.variants;

import unnamed.HomeDialog;

/** The home dialog's callback into the home screen. */
public final class HomeFragment$initListener$4$1$1 implements HomeDialog.Callback {
    public final HomeFragment fragment;

    public HomeFragment$initListener$4$1$1(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.onCleanConfirmed();
    }
}
