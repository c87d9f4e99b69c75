package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Whether something is loading, for the loading indicator that observes it. */
public final class ProgressController {
    public static final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    /** Called on the main thread. */
    public static void setLoading(boolean isLoading) {
        loading.setValue(isLoading);
    }
}
