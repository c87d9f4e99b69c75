package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Registers the host's views with a native ad: views it shows, and views whose clicks are its clicks. */
public interface NativeAdListener2 {
    void addView(ViewGroup group, View view);

    void addViews(ViewGroup group, List<View> clickViews);
}
