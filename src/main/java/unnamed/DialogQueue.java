package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** Shows dialogs one at a time: a dialog waits until the one before it is dismissed. */
public final class DialogQueue {
    private static final Queue<HomeDialog> WAITING = new ArrayDeque<>();
    private static HomeDialog showing;

    public static void show(HomeDialog dialog) {
        WAITING.add(dialog);
        if (showing == null) {
            showNext();
        }
    }

    private static void showNext() {
        showing = WAITING.poll();
        if (showing != null) {
            showing.setOnDismissListener(dismissed -> showNext());
            showing.show();
        }
    }
}
