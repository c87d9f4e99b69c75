package unnamed;

/** Told of a result. */
public interface ResultCallback<N, R> {
    void onResult(N result);
}
