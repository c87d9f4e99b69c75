package com.cyridor.yun.meteor.page;

import android.content.Context;
import android.os.Bundle;

import unnamed.AdInteractionListener;
import unnamed.AdRequest;
import unnamed.AdUtils;
import unnamed.FeedVideoCallback;
import unnamed.PlaybackProgressListener;

/**
 * The video of a feed or native ad: it plays the ad's video, tells its listener of the show, the end and
 * errors, has its callback show the app card when an app ad's video ends, and reports clicks.
 */
public class MeteorVideoView extends VideoPlayerView implements PlaybackProgressListener {
    public AdRequest adData;
    public String extra;
    public AdInteractionListener interactionListener;
    public FeedVideoCallback videoViewCallback;
    /** When the app card was shown (ms into the video), or -1. */
    public int appCardTime = -1;

    public MeteorVideoView(Context context) {
        super(context);
    }

    public void setAdData(AdRequest adData, String extra) {
        this.adData = adData;
        this.extra = extra;
        if (AdUtils.isVideoAd(adData)) {
            playVideo(adData.getVideo().getUrl(), this);
        }
    }

    public void setInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setVideoViewCallback(FeedVideoCallback callback) {
        this.videoViewCallback = callback;
    }

    public void setAppCardTime(int time) {
        this.appCardTime = time;
    }

    public void pausePlayback() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        stopProgressTimer();
    }

    /** A click on the view with this id is a click on the ad. */
    public void onViewClicked(int viewId) {
        Bundle extras = new Bundle();
        extras.putInt("interaction_type", viewId);
        AdUtils.trackClick(interactionListener, adData, extra, () -> extras);
    }

    @Override
    public void onPrepared() {
        if (interactionListener != null) {
            interactionListener.onAdShow();
            interactionListener.onVideoStart();
        }
    }

    @Override
    public void onProgress(boolean playing, boolean ended, long position, long duration) {
    }

    @Override
    public void onComplete() {
        if (interactionListener != null) {
            interactionListener.onVideoComplete();
        }
        if (appCardTime < 0 && videoViewCallback != null && adData != null && adData.appDetail != null) {
            videoViewCallback.onAppCard((int) getVideoDuration());
        }
    }

    @Override
    public void onError(int code, String codeName) {
        if (interactionListener != null) {
            interactionListener.onVideoError(code, codeName);
        }
    }
}
