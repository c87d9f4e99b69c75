/*
 * Opens the Intent's URL in a DWebView with jsApi exposed to the page as "ad". When the Intent
 * names a position, onCreate also loads a native ad for it and lays the ad's group over the page.
 * onCreate does this setup and then posts a WebInitTask to the main-looper handler. The static
 * helpers take the activity as an argument and set up, load or show its views. The progress bar is
 * driven by a poll that reposts itself every 100 ms, and the page-finished callback posts a
 * HideProgressBarTask to the same handler.
 */
package com.cyridor.yun.major.adcore.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.cyridor.yun.major.adunit.meteorcore.R;
import com.cyridor.yun.meteor.core.NativeAdImpl;

import unnamed.AdRequestConfig2;
import unnamed.EventReporter;
import unnamed.HideProgressBarTask;
import unnamed.NativeAdHolder;
import unnamed.WebInitTask;
import wendu.dsbridge.DWebView;

/**
 * The ad web page: a WebView on the URL of its Intent, with the ad's JS API ({@link NativeAdHolder}) and a
 * progress bar that follows the load and is hidden once the page has loaded. The native ad of the position that the
 * Intent names, if any, is loaded and its group shown over the page.
 */
public class XYWebActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_POSITION = "position";

    public DWebView webView;
    public ProgressBar progressBar;
    public NativeAdHolder jsApi;
    public String url;
    public boolean initialized;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance is kept so that removeCallbacks can find and cancel exactly the
     * poll that was posted.
     */
    private final Runnable progressPoll = this::pollProgress;

    public static Intent newIntent(Context context, String url, String position) {
        return new Intent(context, XYWebActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_POSITION, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xy_web_activity);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.web_progress);
        url = getIntent().getStringExtra(EXTRA_URL);
        String position = getIntent().getStringExtra(EXTRA_POSITION);
        NativeAdImpl ad = null;
        // With no position, no native ad is made and the JS API is given null for it.
        if (position != null) {
            ad = new NativeAdImpl(url);
            // Each page open gets a fresh request id, and the app's package name fills the package
            // fields of the request.
            ad.loadNativeAd(this, new AdRequestConfig2(EventReporter.newRequestId(), position, 0, false, null,
                    getPackageName(), null, getPackageName(), null), null);
            // The ad group is added over the layout at full width and only as tall as its content.
            addContentView(ad.getNativeAdGroup(), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        jsApi = new NativeAdHolder(this, ad);
        // Web setup is posted rather than run inline, so it runs only after onCreate has returned.
        handler.post(new WebInitTask(this));
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending poll so that it cannot touch the views after the activity is
        // destroyed.
        handler.removeCallbacks(progressPoll);
        super.onDestroy();
    }

    public static boolean isInitNeeded(XYWebActivity activity) {
        // Returns true while initialized is still false.
        return !activity.initialized;
    }

    public static void initWebView(XYWebActivity activity) {
        activity.webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach jsApi under the name "ad", so jsApi must already be set (as onCreate
        // does) before this runs.
        activity.webView.addJavascriptObject(activity.jsApi, "ad");
        activity.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                activity.handler.post(new HideProgressBarTask(activity));
            }
        });
    }

    public static void setLoadingVisible(XYWebActivity activity, boolean visible) {
        activity.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void loadUrl(XYWebActivity activity) {
        activity.webView.loadUrl(activity.url);
    }

    public static void showContent(XYWebActivity activity) {
        activity.webView.setVisibility(View.VISIBLE);
    }

    /** Shows the page's title as the Activity's. */
    public void refreshViews() {
        if (webView.getTitle() != null) {
            setTitle(webView.getTitle());
        }
    }

    /** Follows the page's load on the progress bar until it is done. */
    public void startPolling() {
        // Removing the poll before posting keeps a single poll chain running even when
        // startPolling is called again.
        handler.removeCallbacks(progressPoll);
        handler.post(progressPoll);
    }

    private void pollProgress() {
        progressBar.setProgress(webView.getProgress());
        // Reposts itself every 100 ms while the page is loading; at 40 it schedules the next poll,
        // and at 100 the chain ends.
        if (webView.getProgress() < 100) {
            handler.postDelayed(progressPoll, 100);
        }
    }
}
