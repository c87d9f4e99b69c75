package com.cyridor.yun.meteor.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyridor.yun.meteor.page.MeteorVideoView;

import java.util.List;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.AdRequestConfig2;
import unnamed.AdResponse;
import unnamed.AdUtils;
import unnamed.BaseAdLoader;
import unnamed.NativeAdListener;
import unnamed.NativeAdListener2;
import unnamed.VideoAdListener;

/**
 * A native ad: loaded from the ad server, its {@link NativeAdListener} makes its media view ({@link #adView}), and
 * the host registers views with its group, whose clicks are the ad's clicks.
 */
public class NativeAdImpl extends BaseAdLoader<VideoAdListener, AdResponse> implements NativeAdListener2 {
    public AdRequest adData;
    public final String videoParams;
    public MeteorVideoView videoView;
    public ImageView imageView;
    public View adView;
    public ViewGroup nativeAdGroup;

    public NativeAdImpl(String videoParams) {
        this.videoParams = videoParams;
        data.source = "meteor_native";
    }

    /** Loads the ad; its view is made by a NativeAdListener before the delegate hears of it. */
    public void loadNativeAd(Context context, AdRequestConfig2 config, AdEventListener delegate) {
        nativeAdGroup = new FrameLayout(context);
        load(context, config, new NativeAdListener(this, delegate, context));
    }

    public static MeteorVideoView getVideoView(NativeAdImpl ad) {
        return ad.videoView;
    }

    public static String getVideoParams(NativeAdImpl ad) {
        return ad.videoParams;
    }

    public static ImageView getImageView(NativeAdImpl ad) {
        return ad.imageView;
    }

    public ViewGroup getNativeAdGroup() {
        return nativeAdGroup;
    }

    @Override
    public void addView(ViewGroup group, View view) {
        group.addView(view);
    }

    @Override
    public void addViews(ViewGroup group, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(clicked -> AdUtils.trackClick(callback, adData, videoParams, null));
        }
    }

    /** A native ad shows in the host's own views, not in a page of its own. */
    @Override
    public Class<?> getActivityClass() {
        return null;
    }
}
