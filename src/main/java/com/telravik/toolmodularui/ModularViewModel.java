package com.telravik.toolmodularui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The modular list's state: the link path that a click asked to open. */
public class ModularViewModel extends ViewModel {
    public final MutableLiveData<String> linkPathData = new MutableLiveData<>();
}
