package unnamed;

/** A call whose result is computed on the first {@link #get} and kept for the later ones. */
public abstract class FunctionCall<T> {
    private volatile boolean computed;
    private T result;

    public abstract Object compute(Object[] params);

    @SuppressWarnings("unchecked")
    public synchronized T get(Object... params) {
        if (!computed) {
            result = (T) compute(params);
            computed = true;
        }
        return result;
    }
}
