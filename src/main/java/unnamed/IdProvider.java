/*
 * Base for providers that obtain an identifier from a service. isSupported checks whether the
 * service named by the constructor key is available. queryId builds an Intent and a result mapper
 * from the subclass, runs a ServiceRequest, and wraps the returned string. Subclasses supply only
 * the Intent and the mapper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * 通过服务获取ID的提供器基类
 */
public abstract   class IdProvider<SERVICE>  implements ServiceIdProvider {

    public final FunctionCall<Boolean> availabilityCheck;
    public final String serviceKey;

    /**
     * 创建请求Intent
     *
     * @return Intent
     */
    public abstract Intent createIntent(Context context);

    /**
     * 创建服务结果映射器
     */
    public abstract ServiceRequest.ServiceNameMapper<SERVICE, String> createServiceQuery();

    public IdProvider(String key) {
        // The check reads serviceKey only when it runs, not when it is created, so setting
        // serviceKey on the next line is enough.
        this.availabilityCheck = new FunctionCall() {
            @Override   public  Object compute(Object[] params) {
                Context context = (Context) params[0];
                return ServiceHelper.isAvailable(context, serviceKey);
            }
        };
        this.serviceKey = key;
    }

    @Override
    public boolean isSupported(Context context) {
        // A null context counts as unsupported instead of reaching the availability check.
        if (context == null) {
            return false;
        } else {
            return availabilityCheck.get(context);
        }
    }

    @Override
    public ServiceResult queryId(@NonNull Context context) {
        ServiceIdProvider.ServiceResult result = null;
        Intent intent = createIntent(context);
        ServiceRequest.ServiceNameMapper<SERVICE, String> serviceQuery = createServiceQuery();
        String id = (String) new ServiceRequest<>(context, intent, serviceQuery).call();
        // A null or empty id yields null rather than a result object holding an empty id.
        if (TextUtils.isEmpty(id)) {
            return result;
        }
        result = new ServiceIdProvider.ServiceResult();
        result.id = id;
        return result;
    }

}
