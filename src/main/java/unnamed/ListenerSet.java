package unnamed;

import android.os.Looper;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.HandlerWrapper;

import java.util.concurrent.CopyOnWriteArraySet;

/** The listeners of a player, each told once per iteration of events on the looper's thread. */
public final class ListenerSet {

    /** Told for each listener when an iteration of events is done, with their flags. */
    public interface IterationFinishedEvent {
        void invoke(Object listener, FlagSet flags);
    }

    /** A listener with the flags of the events queued for it. */
    public static final class ListenerHolder {
        public final Object listener;
        public FlagSet.Builder flagsBuilder = new FlagSet.Builder();
        /** Events were sent since the last flush. */
        public boolean needsIterationFinishedEvent;
        /** Released: told nothing more. */
        public boolean released;

        public ListenerHolder(Object listener) {
            this.listener = listener;
        }
    }

    public final CopyOnWriteArraySet<ListenerHolder> listeners = new CopyOnWriteArraySet<>();
    public final IterationFinishedEvent iterationFinishedEvent;
    public final HandlerWrapper handler;

    public ListenerSet(Looper looper, IterationFinishedEvent iterationFinishedEvent) {
        this.iterationFinishedEvent = iterationFinishedEvent;
        this.handler = Clock.DEFAULT.createHandler(looper, new ListenerSetCallback(this));
    }
}
