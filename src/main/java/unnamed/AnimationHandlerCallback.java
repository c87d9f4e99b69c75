package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

public final class AnimationHandlerCallback implements Handler.Callback {
    public final v41 outer;

    public AnimationHandlerCallback(v41 listenerSet) {
        this.outer = listenerSet;
    }

    @Override
    public final boolean handleMessage(Message message) {
        v41 listenerSet = this.outer;
        for (Iterator iterator = listenerSet.o0O0oooO.iterator(); iterator.hasNext();) {
            v41.oO0O0OOO holder = (v41.oO0O0OOO) iterator.next();
            v41.o000Oo00 invoker = listenerSet.oO0O0OOO;
            if (!holder.o0O0oooO && holder.oO0O0OOO){
                s41 flags = holder.o000Oo00.o000Oo00();

                s41.o000Oo00 builder = new s41.o000Oo00();
                holder.o000Oo00 = builder;
                holder.oO0O0OOO = false;
                invoker.o0Oo0(holder.o0Oo0, flags);
            }
            if (listenerSet.o000Oo00.oO0O0OOO(0)) {
                break;
            }
        }
        return true;
    }
}
