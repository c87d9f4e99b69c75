/*
 * Inflates the smart-picture screen's layout and looks up each of its views once by id. The views
 * are kept in final fields so the screen reads them directly instead of searching the view tree
 * again. The constructor is private, so inflate is the only way to get an instance.
 */
package com.noah.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridor.yun.component.views.RoundImageView;
import com.noah.filemanager.R;
import com.noah.filemanager.view.LoadingView;

/** The views of layout activity_smart_picture, as its view binding gives them. */
public final class ActivitySmartPictureBinding {
    public final View root;
    public final TextView sizeText;
    public final TextView statusText;
    public final RoundImageView smartClearImage;
    public final View itemLayout;
    public final View infoView;
    public final View actionView;
    public final View placeholderView;
    public final LoadingView loadingView;
    public final RecyclerView pictureList;

    /**
     * If an id is missing from the layout, findViewById returns null and the field stays null. If
     * an id names a view of another type, the assignment to TextView, RoundImageView, LoadingView
     * or RecyclerView throws a ClassCastException.
     */
    private ActivitySmartPictureBinding(View root) {
        this.root = root;
        sizeText = root.findViewById(R.id.size_text);
        statusText = root.findViewById(R.id.status_text);
        smartClearImage = root.findViewById(R.id.smart_clear_image);
        itemLayout = root.findViewById(R.id.item_layout);
        infoView = root.findViewById(R.id.info_view);
        actionView = root.findViewById(R.id.action_view);
        placeholderView = root.findViewById(R.id.placeholder_view);
        loadingView = root.findViewById(R.id.loading_view);
        pictureList = root.findViewById(R.id.picture_list);
    }

    public static ActivitySmartPictureBinding inflate(LayoutInflater inflater) {
        // The null parent and false attach return the root unattached, with no layout params from
        // a container until it is added somewhere, for example as an activity's content.
        return new ActivitySmartPictureBinding(inflater.inflate(R.layout.activity_smart_picture, null, false));
    }

    public View getRoot() {
        return root;
    }
}
