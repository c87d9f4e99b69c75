/*
 * Volley JSON request that sends a JSON object of app, device and network fields as a single
 * header. It also turns replies whose success flag is not true into a CommonServerError. The
 * constructor keeps the caller's extra entries, URL and body, and picks a retry policy. getHeaders
 * rebuilds the header each time it is called. deliverResponse checks the flag and either hands the
 * reply to the listener or routes it through deliverError.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;
import com.telravik.tool.network.volley.CommonServerError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoRequest extends JsonObjectRequest {

    /**
     * Caller-supplied entries are merged into the header JSON after the built-in fields, so a key
     * here replaces a built-in field of the same name.
     */
    public final HashMap<String, String> params;
    public String url;
    public JSONObject body;

    public AppInfoRequest(int method, String url, JSONObject jsonRequest, HashMap<String, String> headers,
                          RetryPolicy retryPolicy, Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);

        this.params = headers;
        this.url = url;
        this.body = jsonRequest;
        // Without a caller policy, the default is a 10000 ms timeout with 0 retries and a backoff
        // multiplier of 0. A request is therefore tried once and fails after ten seconds.
        if (retryPolicy != null) {
            setRetryPolicy(retryPolicy);
        } else {
            setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0.0F));
        }
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void deliverError(VolleyError error) {
        // deliverResponse also calls this method for replies the server marks as failed, so the
        // error listener receives both transport errors and server-reported failures.
        super.deliverError(error);

        String.format(StringResolver.resolve(""), url, params, error.toString());
        StringResolver.resolve("");
    }

    @Override
    public void deliverResponse(JSONObject response) {
        StringResolver.resolve("");
        StringResolver.resolve("");

        if (body != null) {
            StringResolver.resolve("");
            StringResolver.resolve("");
            body.toString();
        }

        StringResolver.resolve("");
        StringResolver.resolve("");
        response.toString();

        // Only a reply whose flag is true reaches the success listener. optBoolean reads a missing
        // flag as false, so such replies also take the error path.
        if (response.optBoolean(StringResolver.resolve(""))) {
            super.deliverResponse(response);
        } else {
            // optInt gives 0 for a missing key. The error code falls back to httpCode when code is
            // 0: httpCode 500 with code 0 gives 500, while code 1002 is kept.
            int httpCode = response.optInt(StringResolver.resolve(""));
            int code = response.optInt(StringResolver.resolve(""));
            String message = response.optString(StringResolver.resolve(""));
            CommonServerError error = new CommonServerError(response.toString());
            error.setCode(httpCode);
            error.setErrorCode(code != 0 ? code : httpCode);

            error.setToastMsg(message);

            // Sending the built error through this class's deliverError passes it to the error
            // listener.
            deliverError(error);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        // When Utils.getApp returns null, the built-in fields are skipped and only the caller's
        // entries reach the header.
        Context context = Utils.getApp();

        JSONObject paramsJson = new JSONObject();
        if (context != null) {
            // Either catch ends field gathering at the first failure, so the header carries only
            // the fields put before it.
            try {
                // One timestamp feeds both the time field and the signature input below, so the
                // two values agree.
                long currentTimeMillis = System.currentTimeMillis();
                paramsJson.put(StringResolver.resolve(""), AppConfigManager.getInstance().getConfig().getPrdId());
                paramsJson.put(StringResolver.resolve(""), AppConfigManager.getInstance().getConfig().getPrdId());
                // The device id is encrypted with Encryptor before it is put in the header.
                paramsJson.put(StringResolver.resolve(""), Encryptor.getInstance().encrypt(DeviceIdHelper.getDeviceId(context), StringResolver.resolve("")));
                paramsJson.put(StringResolver.resolve(""), currentTimeMillis);
                // SignUtils.sign combines the product id, device id, the same timestamp and a
                // resolved constant.
                paramsJson.put(StringResolver.resolve(""), SignUtils.sign(AppConfigManager.getInstance().getConfig().getPrdId(), DeviceIdHelper.getDeviceId(context),
                        currentTimeMillis, StringResolver.resolve("")));
                paramsJson.put(StringResolver.resolve(""), StringResolver.resolve(""));
                paramsJson.put(StringResolver.resolve(""), StringResolver.resolve(""));
                paramsJson.put(StringResolver.resolve(""), AppConfigManager.getInstance().getConfig().getImei());
                paramsJson.put(StringResolver.resolve(""), AppConfigManager.getInstance().getConfig().getAndroidId());
                paramsJson.put(StringResolver.resolve(""), AppUtils.getAppVersionName());
                paramsJson.put(StringResolver.resolve(""), AppUtils.getAppVersionName());
                paramsJson.put(StringResolver.resolve(""), AppUtils.getAppVersionCode());

                paramsJson.put(StringResolver.resolve(""), String.valueOf(AppUtils.getAppVersionCode()));
                paramsJson.put(StringResolver.resolve(""), AppUtils.getAppVersionName());

                paramsJson.put(StringResolver.resolve(""), ChannelUtils.getChannel());
                paramsJson.put(StringResolver.resolve(""), ChannelUtils.getChannel());

                paramsJson.put(StringResolver.resolve(""), Build.MODEL);
                paramsJson.put(StringResolver.resolve(""), Build.BRAND);
                paramsJson.put(StringResolver.resolve(""), SystemInfoUtils.getSystemVersion());

                paramsJson.put(StringResolver.resolve(""), NetworkUtils2.getNetworkType(context));

                paramsJson.put(StringResolver.resolve(""), NetworkUtils2.getNetworkType(context));

                paramsJson.put(StringResolver.resolve(""), Build.MODEL);
                paramsJson.put(StringResolver.resolve(""), StringResolver.resolve(""));
                paramsJson.put(StringResolver.resolve(""), SignUtils.getNonce());
                paramsJson.put(StringResolver.resolve(""), SignUtils.getNonce());
                // The OAID is encrypted the same way as the device id.
                paramsJson.put(StringResolver.resolve(""), Encryptor.getInstance().encrypt(AppConfigManager.getInstance().getConfig().getOaid(), StringResolver.resolve("")));
                paramsJson.put(StringResolver.resolve(""), SignUtils.getSessionId());
                // The ROM name and version are joined with a resolved separator into one field.
                paramsJson.put(StringResolver.resolve(""), RomUtils.getRomInfo().getName() + StringResolver.resolve("") + RomUtils.getRomInfo().getVersion());
                paramsJson.put(StringResolver.resolve(""), context.getPackageName());
                paramsJson.put(StringResolver.resolve(""), AppConfigManager.getInstance().getConfig().getToken());
                paramsJson.put(StringResolver.resolve(""), AppConfigManager.getInstance().getConfig().getUserId());
                paramsJson.put(StringResolver.resolve(""), AppConfigManager.getInstance().getConfig().getChannelCode());
                paramsJson.put(StringResolver.resolve(""), NetworkUtils2.getIpAddress(context));


                // The channel name field is added only when the name is non-empty, and its value
                // is encrypted first.
                String channelName = ChannelUtils.getChannelName(context);
                if (!TextUtils.isEmpty(channelName)) {
                    paramsJson.put(StringResolver.resolve(""), Encryptor.getInstance().encrypt(channelName, StringResolver.resolve("")));
                }
                paramsJson.put(StringResolver.resolve(""), ChannelUtils.getFirstInstallTime(context));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A JSONException on one caller entry is printed and skips only that key; the remaining
        // keys are still merged.
        if (params != null) {
            Iterator<String> keys = params.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    paramsJson.put(key, params.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // The returned map holds just this one header, whose value is the whole JSON object as a
        // string.
        HashMap<String, String> headers = new HashMap<>();
        String paramsStr = paramsJson.toString();
        StringResolver.resolve("");
        StringResolver.resolve("");
        headers.put(StringResolver.resolve(""), paramsStr);

        return headers;
    }

}
