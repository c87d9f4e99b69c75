package unnamed;

/** What an analytics event carries of the load it reports. */
public final class EventState {
}
