/*
 * Handles the ListenerSet handler's messages on the looper's thread. Each listener that is not
 * released and had events queued since the last flush gets the flags it collected, through the
 * iteration-finished event.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.util.FlagSet;

import java.util.Iterator;

public final class ListenerSetCallback implements Handler.Callback {
    public final ListenerSet outer;

    public ListenerSetCallback(ListenerSet listenerSet) {
        this.outer = listenerSet;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ListenerSet listenerSet = this.outer;
        for (Iterator iterator = listenerSet.listeners.iterator(); iterator.hasNext();) {
            ListenerSet.ListenerHolder holder = (ListenerSet.ListenerHolder) iterator.next();
            ListenerSet.IterationFinishedEvent invoker = listenerSet.iterationFinishedEvent;
            if (!holder.released && holder.needsIterationFinishedEvent){
                FlagSet flags = holder.flagsBuilder.build();

                // The builder and the flag are reset before invoke, so flags queued from inside
                // the listener's callback go to the next flush.
                FlagSet.Builder builder = new FlagSet.Builder();
                holder.flagsBuilder = builder;
                holder.needsIterationFinishedEvent = false;
                invoker.invoke(holder.listener, flags);
            }
            // A newly queued message 0 ends this pass, and the remaining listeners are flushed
            // when that message is handled.
            if (listenerSet.handler.hasMessages(0)) {
                break;
            }
        }
        return true;
    }
}
