package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Binds the service that an Intent names, maps the bound service to a value, and unbinds. Call it off the main
 * thread: the service connects on the main thread. Null where the service can't be bound or doesn't answer.
 */
public final class ServiceRequest<S> {
    public final Context context;
    public final Intent intent;
    public final ServiceNameMapper<S, String> mapper;

    /** Maps the bound service to a value. */
    public interface ServiceNameMapper<S, R> {
        R map(S service) throws Exception;
    }

    public ServiceRequest(Context context, Intent intent, ServiceNameMapper<S, String> mapper) {
        this.context = context;
        this.intent = intent;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    public Object call() {
        BlockingQueue<IBinder> bound = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                bound.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            IBinder service = bound.poll(5, TimeUnit.SECONDS);
            return service == null ? null : mapper.map((S) service);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException notBound) {
                // the bind failed: nothing to unbind
            }
        }
    }
}
