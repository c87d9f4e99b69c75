package unnamed;

/** Told how an ad load ended. */
public interface AdLoadCallback<T extends AdResult> {
    void onAdLoaded(T ad);

    /** The loaded ad is ready to show. */
    void onAdCached(T ad);

    void onFail(int code, String message);
}
