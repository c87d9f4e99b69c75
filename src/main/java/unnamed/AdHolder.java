package unnamed;

/** Holds the ads that a position has loaded. */
public class AdHolder {
}
