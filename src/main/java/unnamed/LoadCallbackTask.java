package unnamed;

/**
 * Task that hands itself to a callback when dispatched.
 */
public final class LoadCallbackTask extends Task {
    public final TaskRunner.Callback<Task> callback;

    public LoadCallbackTask(TaskRunner.Callback<Task> callback) {
        this.callback = callback;
    }

    @Override
    public final void dispatch() {
        callback.onTask(this);
    }
}
