/*
 * Callback that hands a non-null Result to its implementer.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Receives a result
 */
public interface ResultListener {

    void onResult(@NonNull Result resultData);
}
