package unnamed;

/** Told of a video ad's events by its loader. */
public interface VideoAdListener {
    void onVideoError(int code, String message);

    void onAdFailed(int code, String message);

    void onAdShow();

    void onAdSkip();

    void onVideoStart();

    void onVideoComplete();

    void onAdClicked();

    void onAdClosed();
}
