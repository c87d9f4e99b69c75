package com.variants;

import unnamed.HomeDialog;

/** The home dialog's callback into the home screen. */
public final class HomeDialogCallback implements HomeDialog.Callback {
    public final HomeFragment fragment;

    public HomeDialogCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.onCleanConfirmed();
    }
}
