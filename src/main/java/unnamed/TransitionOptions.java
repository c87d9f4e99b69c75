package unnamed;

/** The transition options of an image request, for any image type. */
public final class TransitionOptions<T> extends BaseRequestBuilder<TransitionOptions<T>, T> {
}
