/*
 * Builds a feed ad view that holds either a muted video player or a static image inside a layout
 * picked by the request's layout style. The view is inflated once, and its text, icons, media and
 * click handling are bound when it attaches to a window; detaching closes the ad. The video
 * player, image view and root view are fields shared by the attach listener, bindAppCard, the
 * lifecycle methods and one click listener. That listener either passes clicks to the player or
 * reports them for image ads.
 */
package com.cyridor.yun.meteor.core.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.meteorcore.R;
import com.cyridor.yun.meteor.page.MeteorVideoView;

import unnamed.AdConfig;
import unnamed.AdLog;
import unnamed.AdRequest;
import unnamed.AdUtils;
import unnamed.AppContextProvider;
import unnamed.BaseFeedAd;
import unnamed.FeedCloseClickListener;
import unnamed.FeedImageLoadListener;
import unnamed.FeedVideoCallback;
import unnamed.ImageLoader;

public class FeedVideoAd extends BaseFeedAd {

    /**
     * Set only for image ads. When this is non-null and videoView is null, close and the click
     * listener treat the ad as an image ad.
     */
    public ImageView imageView;
    public View rootView;
    /**
     * Set only for video ads. Each lifecycle method checks it for null, so image ads skip all
     * player calls.
     */
    public MeteorVideoView videoView;
    /**
     * Whichever media view was created. It stays null when the request is neither a video nor an
     * image ad, and in that case nothing is added to the layout's container.
     */
    public View mediaView;
    public FeedVideoAd(AdConfig params) {
        super(params);
    }

    @Override
    public View createView(Context context, ViewGroup container) {
        // A non-null rootView means the view was already built, so later calls return the same
        // view without inflating again or adding a second attach listener.
        if (rootView == null) {
            if (AdUtils.isVideoAd(getAdRequest())) {
                // The video check comes first, so a request that passes both checks gets a player.
                // Volume 0f makes playback start muted.
                videoView = new MeteorVideoView(AppContextProvider.getContext(context));
                videoView.setAdData(getAdRequest(), getAdExtra());
                videoView.setBackgroundColor(Color.BLACK);
                videoView.setVolume(0f);
                mediaView = videoView;
            } else if (AdUtils.isImageAd(getAdRequest())) {
                imageView = new ImageView(context);
                imageView.setOnClickListener(clickListener);
                mediaView = imageView;
            }

            LayoutInflater inflater = LayoutInflater.from(context);
            // Pick the feed layout from the ad's layout style, falling back to the first one
            int resId = R.layout.meteor_feed_1;
            AdRequest params = getAdRequest();
            if (params != null) {
                // Style 1 and any unlisted style (for example 3) keep meteor_feed_1. Style 0 maps
                // to meteor_feed_2 and style 2 to meteor_feed_3. A null request also keeps
                // meteor_feed_1.
                if (params.getLayoutStyle() == 1) {
                    resId = R.layout.meteor_feed_1;
                } else if (params.getLayoutStyle() == 0) {
                    resId = R.layout.meteor_feed_2;
                } else if (params.getLayoutStyle() == 2) {
                    resId = R.layout.meteor_feed_3;
                }
            }
            // attachToRoot is false, so the container only supplies layout params and the caller
            // must add the returned view itself.
            rootView = inflater.inflate(resId, container, false);
            // Binding happens on attach rather than here, so it reruns every time the view is
            // attached to a window, while this listener is registered only once.
            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    AdLog.d("");
                    FeedVideoAd videoAd = FeedVideoAd.this;

                    AdLog.d("");
                    View rootView = getRootView(videoAd);
                    if (rootView == null) {
                        return;
                    }
                    // A video ad gets the ad listener and a callback that holds the root view. An
                    // image ad loads its image URL into imageView through ImageLoader.
                    if (videoView != null) {
                        videoView.setInteractionListener(videoAd.getAdListener());
                        videoView.setVideoViewCallback(new FeedVideoCallback(videoAd, rootView));
                    } else if (imageView != null) {
                        ImageLoader.with(
                                AppContextProvider.getContext())
                                .load(
                                        AdUtils.getImageUrl(videoAd.getAdRequest()))
                                .listener(new FeedImageLoadListener(videoAd))
                                .into(imageView);
                    }
                    rootView.setOnClickListener(clickListener);

                    TextView summaryTextView = rootView.findViewById(R.id.feed_summary);
                    if (summaryTextView != null) {
                        summaryTextView.setText(AdUtils.getDescription(videoAd.getAdRequest()));
                    }

                    TextView appNameTextView = rootView.findViewById(R.id.feed_app_name);
                    if (appNameTextView != null) {
                        appNameTextView.setText(AdUtils.getAppName(videoAd.getAdRequest()));
                    }

                    TextView downloadTextView = rootView.findViewById(R.id.feed_app_download);
                    if (downloadTextView != null) {
                        downloadTextView.setText(AdUtils.resolveStatusText(videoAd.getAdRequest()));
                        downloadTextView.setOnClickListener(clickListener);
                    }

                    ImageView feedIconImageView = rootView.findViewById(R.id.feed_app_icon);
                    if (feedIconImageView != null) {
                        ImageLoader.with(AppContextProvider.getContext())
                                .load(
                                        AdUtils.getIconUrl(videoAd.getAdRequest()))
                                .into(feedIconImageView);
                    }

                    ViewGroup container = rootView.findViewById(R.id.feed_advance_container);
                    // The getParent check matters on re-attach: the media view is already a child
                    // by then, and adding it again would make Android throw because the child
                    // already has a parent.
                    if (container != null && mediaView != null && mediaView.getParent() == null) {
                        container.addView(mediaView, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }

                    // The landing card is hidden on every attach. bindAppCard is the path that
                    // makes it visible again.
                    View landingView = rootView.findViewById(R.id.feed_land);
                    if (landingView != null) {
                        landingView.setVisibility(View.GONE);
                    }

                    ImageView closeImageView = rootView.findViewById(R.id.feed_close);
                    if (closeImageView != null) {
                        // The close listener receives the landing view even when it is null, along
                        // with the root view.
                        closeImageView.setOnClickListener(new FeedCloseClickListener(videoAd, landingView, rootView));
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    AdLog.d("");
                    AdLog.d("");
                    FeedVideoAd videoAd = FeedVideoAd.this;
                    getRootView(videoAd);
                    // Detaching closes the ad: a video is paused, and an image ad reports
                    // onAdClosed.
                    videoAd.close();
                }
            });
        }

        return rootView;
    }
    /**
     * Static accessor that returns the rootView field. The attach listener uses it to read the
     * inflated view.
     */
    public static View getRootView(FeedVideoAd fvAd) {
        return fvAd.rootView;
    }
    /**
     * Static entry point to bindAppCard. The time value reaches only the video player.
     */
    public static void bindAppCardFor(FeedVideoAd fvAd, View rootView, int time) {
        fvAd.bindAppCard(rootView, time);
    }

    /**
     * Shows the feed_land app card and fills in its description, icon and status text, wiring the
     * shared click listener. It does nothing if rootView is null. Each lookup is null-checked, so
     * layouts without these ids still work.
     */
    public final void bindAppCard(View rootView, int time) {
        AdLog.d("");
        AdLog.d("");
        if (rootView == null) {
            return;
        }

        View appLayout = rootView.findViewById(R.id.feed_land);
        if (appLayout != null) {
            appLayout.setVisibility(View.VISIBLE);
            appLayout.setOnClickListener(clickListener);
        }

        TextView summaryTextView = rootView.findViewById(R.id.app_summary);
        if (summaryTextView != null) {
            summaryTextView.setText(AdUtils.getDescription(getAdRequest()));
        }

        ImageView iconImageView = rootView.findViewById(R.id.app_img);
        if (iconImageView != null) {
            ImageLoader.with(AppContextProvider.getContext())
                    .load(
                            AdUtils.getIconUrl(getAdRequest()))
                    .into(iconImageView);
        }

        TextView downloadTextView = rootView.findViewById(R.id.app_download);
        if (downloadTextView != null) {
            downloadTextView.setText(AdUtils.resolveStatusText(getAdRequest()));
            downloadTextView.setOnClickListener(clickListener);
        }

        if (videoView != null) {
            videoView.setAppCardTime(time);
        }
    }

    @Override
    public void resume() {
        AdLog.d("");
        AdLog.d("");
        if (videoView != null) {
            videoView.resumePlayback();
        }
    }
    @Override
    public void pause() {
        AdLog.d("");
        AdLog.d("");
        if (videoView != null) {
            videoView.pausePlayback();
        }
    }

    /**
     * Pauses the video rather than releasing it; releasing is left to destroy. For an image ad it
     * notifies onAdClosed only when a listener exists. With neither media view it does nothing.
     */
    public final void close() {
        if (videoView != null) {
            videoView.pausePlayback();
        } else if (imageView != null && getAdListener() != null) {
            getAdListener().onAdClosed();
        }
    }

    @Override
    public void destroy() {
        AdLog.d("");
        AdLog.d("");
        if (videoView != null) {
            videoView.releasePlayer();
        }
    }

    /**
     * One listener is shared by the media view, root view and download buttons. Because it is a
     * final field initialized at construction, it is already set by the time createView runs.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (videoView != null) {
                // Passes the clicked view's id so the player can tell which element was pressed.
                videoView.onViewClicked(v.getId());
            } else if (imageView != null) {
                AdUtils.trackClick(
                        getAdListener(),
                        getAdRequest(),
                        getAdExtra(),
                        null);
            }
            // Records the click for Sensors analytics after either branch, and also when neither
            // media view exists.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
