package unnamed;

import android.os.Handler;

/** The handler of a {@link v41}. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /** Whether a message with the code is waiting. */
    public boolean oO0O0OOO(int what) {
        return handler.hasMessages(what);
    }
}
