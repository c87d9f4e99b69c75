/*
 * Timer Runnable that reads the VideoFragment player's position and duration and marks the
 * fragment paused at the end. It reports progress to the fragment's listener and cancels the
 * fragment's timers once the fragment is paused. Nothing is reported while the player is null or
 * the duration is negative.
 */
package unnamed;

import com.cyridor.yun.meteor.page.VideoFragment;
import com.cyridor.yun.meteor.page.VideoFragment.ProgressTask;

public final class ProgressTimerTask implements Runnable {
    public final ProgressTask task;

    @Override
    public final void run() {
        ProgressTask task = this.task;
        if (VideoFragment.getPlayer(task.fragment) == null) {
            final long l = 67108864L;
            if (l > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        } else {
            long duration = VideoFragment.getPlayer(task.fragment).getDuration();
            // A negative duration ends the tick before any position is read or any listener is
            // called.
            if (duration < 0) {
                for (int i = 0; i < 10; i++) {
                }
                return;
            }
            long currentPosition = VideoFragment.getPlayer(task.fragment).getCurrentPosition();
            // Reaching or passing the duration pins the stored position to the duration and sets
            // paused. For example, position 61000 with duration 60000 stores 60000.
            if (currentPosition >= duration) {
                VideoFragment.setPosition(task.fragment, duration);
                VideoFragment.setPaused(task.fragment, true);
            }
            if (VideoFragment.getListener(task.fragment) != null) {
                VideoFragment.getListener(task.fragment).onProgress(VideoFragment.isPollingActive(task.fragment), VideoFragment.isPaused(task.fragment), currentPosition, duration);
            }
            // pollingActive is cleared only after the listener call, so that call sees the value
            // held before this tick.
            task.fragment.pollingActive = false;
            final long l = 67108864L;
            if (l > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            // A paused fragment cancels its timers, whether it reached the end here or was paused
            // earlier, so the ticks stop.
            if (VideoFragment.isPaused(task.fragment)) {
                task.fragment.cancelTimers();
                if (l > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            }
            for (int i2 = 0; i2 < 10; i2++) {
            }
        }
    }

    public ProgressTimerTask(ProgressTask progressTask) {
        this.task = progressTask;
    }
}
