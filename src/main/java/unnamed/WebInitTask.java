/*
 * Prepares and shows the XYWebActivity's page: initializes the web view only when isInitNeeded
 * says so, marks the activity initialized either way, shows loading, loads the URL, refreshes
 * views, starts polling, then shows the content.
 */
package unnamed;

import com.cyridor.yun.major.adcore.web.XYWebActivity;

public class WebInitTask implements Runnable {
    public final XYWebActivity activity;

    @Override
    public void run(){
        if ( XYWebActivity.isInitNeeded(this.activity)) {
            XYWebActivity.initWebView(this.activity);
            StringResolver.resolve("");
        }
        // Set even when initialization was skipped.
        this.activity.initialized = true;
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        XYWebActivity.setLoadingVisible(this.activity, true);
        XYWebActivity.loadUrl(this.activity);
        this.activity.refreshViews();
        this.activity.startPolling();

        XYWebActivity.showContent(this.activity);
        for (int i = 0; i < 10; i = i + 1) { }


    }

    public WebInitTask(XYWebActivity activity) {
        this.activity = activity;
    }
}
