package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

/**
 * The app's OAID provider: the open device identifier service, asked for its id through its binder
 * (the first call of its interface answers the id as a string).
 */
public final class OaidProvider extends IdProvider<IBinder> {
    public static final String SERVICE_PACKAGE = "com.huawei.hwid";
    public static final String SERVICE_ACTION = "com.uodis.opendevice.OPENIDS_SERVICE";
    public static final String DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";

    public OaidProvider() {
        super(SERVICE_PACKAGE);
    }

    @Override
    public Intent createIntent(Context context) {
        return new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
    }

    @Override
    public ServiceRequest.ServiceNameMapper<IBinder, String> createServiceQuery() {
        return binder -> {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                data.recycle();
                reply.recycle();
            }
        };
    }
}
