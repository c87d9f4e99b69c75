package unnamed;

/** Told of a video view's playback. */
public interface PlaybackProgressListener {
    void onProgress(boolean playing, boolean ended, long position, long duration);

    void onError(int code, String codeName);

    void onPrepared();

    void onComplete();
}
