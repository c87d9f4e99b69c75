package unnamed;

public final class TaskRunner {
    /** Takes the tasks that are dispatched to it. */
    public interface Callback<T> {
        void onTask(T task);
    }
}
