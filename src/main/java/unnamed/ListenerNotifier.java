package unnamed;

/** Notifies listeners of events. */
public final class ListenerNotifier {
    /** One event, sent to each listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
