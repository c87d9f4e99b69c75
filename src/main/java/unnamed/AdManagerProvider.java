package unnamed;

/** The ad SDK's manager. */
public interface AdManagerProvider {
}
