package unnamed;

/** What an analytics event carries of the data it reports. */
public final class EventMetrics {
}
