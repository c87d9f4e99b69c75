package unnamed;

/** What an ad position is loaded for. */
public class AdRequestContext {
}
