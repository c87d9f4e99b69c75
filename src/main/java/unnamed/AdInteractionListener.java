package unnamed;

import android.os.Bundle;

/** Told by an ad's page or view of what happens to the ad it shows; each event is ignored unless taken. */
public interface AdInteractionListener {
    default void onVideoError(int code, String message) {
    }

    default void onAdFailed(int code, String message) {
    }

    /** An app event: 1000 download started, 1001 download ended, 1010 app ad clicked, 1030 installed. */
    default void onAppEvent(int event, Bundle extras) {
    }

    default void onAdShow() {
    }

    default void onAdSkip() {
    }

    default void onVideoStart() {
    }

    default void onVideoComplete() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onResult(boolean result, Bundle extras) {
    }
}
