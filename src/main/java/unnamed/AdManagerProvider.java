package unnamed;

/** The ad SDK's manager. */
public interface AdManagerProvider {
    static LoaderFactory getLoaderFactory() {
        return DefaultLoaderFactory.INSTANCE;
    }
}
