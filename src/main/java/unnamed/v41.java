package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

/** The listeners of a player, each told once per iteration of events on the looper's thread. */
public final class v41 {

    /** Told for each listener when an iteration of events is done, with their flags. */
    public interface o000Oo00 {
        void o0Oo0(Object listener, s41 flags);
    }

    /** A listener with the flags of the events queued for it. */
    public static final class oO0O0OOO {
        public final Object o0Oo0;
        public s41.o000Oo00 o000Oo00 = new s41.o000Oo00();
        /** Events were sent since the last flush. */
        public boolean oO0O0OOO;
        /** Released: told nothing more. */
        public boolean o0O0oooO;

        public oO0O0OOO(Object listener) {
            this.o0Oo0 = listener;
        }
    }

    public final CopyOnWriteArraySet<oO0O0OOO> o0O0oooO = new CopyOnWriteArraySet<>();
    public final o000Oo00 oO0O0OOO;
    public final HandlerWrapper o000Oo00;

    public v41(Looper looper, o000Oo00 iterationFinishedEvent) {
        this.oO0O0OOO = iterationFinishedEvent;
        this.o000Oo00 = new HandlerWrapper(new Handler(looper, new AnimationHandlerCallback(this)));
    }
}
