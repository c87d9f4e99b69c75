/*
 * Stores an event time, a state and metrics for one listener notification; invoking it reports the
 * player release to the given analytics listener, passing only the stored event time.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class EventInvoker implements ListenerNotifier.Event {

    public final AnalyticsListener.EventTime event;

    public final EventState state;

    public final EventMetrics metrics;

    /**
     * The argument must be an AnalyticsListener, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerReleased(event);
    }

    public EventInvoker(AnalyticsListener.EventTime event, EventState state, EventMetrics metrics) {
        this.event = event;
        this.state = state;
        this.metrics = metrics;
    }
}
