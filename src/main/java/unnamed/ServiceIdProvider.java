package unnamed;

import android.content.Context;

/** Gets a device id from a service on the device. */
public interface ServiceIdProvider {
    boolean isSupported(Context context);

    ServiceResult queryId(Context context);

    /** The id a service gave. */
    class ServiceResult {
        public String id;
    }
}
