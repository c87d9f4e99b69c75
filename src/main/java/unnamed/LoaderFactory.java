package unnamed;

/** Makes the loaders of the ad SDK. */
public interface LoaderFactory {
}
