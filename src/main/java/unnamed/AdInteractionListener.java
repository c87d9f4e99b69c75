package unnamed;

import android.os.Bundle;

/** Told by the ad page of what happens to the ad it shows. */
public interface AdInteractionListener {
    void onVideoError(int code, String message);

    void onAdFailed(int code, String message);

    /** An app event: 1000 download started, 1001 download ended, 1010 app ad clicked, 1030 installed. */
    void onAppEvent(int event, Bundle extras);

    void onAdShow();

    void onAdSkip();

    void onVideoStart();

    void onVideoComplete();

    void onAdClicked();

    void onAdClosed();

    void onResult(boolean result, Bundle extras);
}
