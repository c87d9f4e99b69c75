package unnamed;

/** The ad SDK's loader factory of this app. */
public final class DefaultLoaderFactory implements LoaderFactory {
    public static final DefaultLoaderFactory INSTANCE = new DefaultLoaderFactory();
}
