package unnamed;

/** Told of an interstitial ad's events, as {@link VideoAdListener} is. */
public interface InteractionAdListener extends VideoAdListener {
}
