package unnamed;

/** Told of a result: a plain one, or how a feed ad's load ended. */
public interface ResultCallback<N, R> {
    default void onResult(N result) {
    }

    void onSuccess(AdResult ad);

    /** The loaded ad is ready to show. */
    void onPrepared(AdResult ad);

    void onFail(int code, String message);
}
