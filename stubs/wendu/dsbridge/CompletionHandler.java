package wendu.dsbridge;

/**
 * Stand-in for DSBridge's completion handler, which is not served here: the JS call's answer, given once the
 * native side is done.
 */
public interface CompletionHandler<T> {
    void complete(T value);
}
