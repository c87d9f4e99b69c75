package unnamed;

/** The app's listener for one ad source. */
public interface AdListener {
    void onAdLoaded();

    void onAdShowFailed();

    void onAdShowed();

    void onAdClicked();

    void beforeAdClosed();

    void onAdClosed();

    void onSkippedVideo();

    void onVideoFinish();

    void onRewardFinish();
}
