package unnamed;

/** The app's listener for one ad source. */
public interface AdListener {
}
