package unnamed;

import android.os.Bundle;

/**
 * Ad state callback interface.
 */
public interface AdStateListener extends AdCallback {

    /**
     * Reports an ad state.
     *
     * @param isStart state flag.
     * @param extras  extra data.
     */
    void onResult(boolean isStart, Bundle extras);
}
