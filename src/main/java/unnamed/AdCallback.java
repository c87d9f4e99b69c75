package unnamed;

/** Told of an ad's events: the events of {@link VideoAdListener}. */
public interface AdCallback extends VideoAdListener {
}
