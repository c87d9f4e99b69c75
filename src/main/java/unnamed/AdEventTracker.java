package unnamed;

import android.os.Bundle;

/** Gives the extras of an ad event when it is sent. */
public interface AdEventTracker {
    Bundle getExtraInfo();
}
