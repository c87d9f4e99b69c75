/*
 * Walks the owner's event list in order and skips events marked skipped. Each completed event is
 * finished, currentEvent is cleared and the listener gets the progress. The first event that is
 * neither skipped nor completed is started: elapsedTime is advanced to it, it becomes
 * currentEvent, the listener is told, and the walk stops there. A null list leaves the owner
 * untouched.
 */
package unnamed;

import java.util.List;

public final class ItemDispatchRunnable implements Runnable {
   public final ProgressTimeline owner;

   public ItemDispatchRunnable(ProgressTimeline owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ProgressTimeline owner = this.owner;
      List<ProgressEvent> events = owner.events;
      if (events == null) {
         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }
      } else {
         for (ProgressEvent event : events) {
            if (event.isSkipped()) {
               continue;
            }

            if (event.isCompleted()) {
               owner.completeEvent(event);
               StringResolver.resolve("");
               String message = StringResolver.resolve("") + event;
               TimelineListener listener = owner.listener;
               if (listener != null) {
                  listener.onEventCompleted(owner.getProgress());
               }

               owner.currentEvent = null;
               continue;
            }

            long startTime = owner.startTime;
            long elapsedTime = owner.elapsedTime;
            // For example, startTime 1000, elapsedTime 200 and an event time of 1500 give a new
            // elapsedTime of 700: the time since startTime is added to the earlier elapsed time.
            owner.elapsedTime = event.getTime() - startTime + elapsedTime;
            owner.startEvent(event);
            StringResolver.resolve("");
            String message = StringResolver.resolve("") + event;
            owner.currentEvent = event;
            TimelineListener listener = owner.listener;
            if (listener != null) {
               listener.onEventStarted(owner.getProgress());
            }
            // Only one event is started per run, and events after it are left for a later run.
            break;
         }

         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }
      }
   }
}
