/*
 * Fluent builder for an analytics event: callers set eventName, add typed values through the put
 * methods, then send with trackEvent or sendWithAppInfo. Each typed put boxes its value and stores
 * it in the shared params JSONObject through put. Both send methods return without sending when
 * eventName is null or empty, and otherwise pass the name and params to EventTracker's singleton.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import org.json.JSONObject;

public class JsonEventBuilder {
	/**
	 * Must be set before sending; a null or empty name makes both send methods return early.
	 */
	public String eventName;
 	/**
 	 * Accumulates every put across the builder's life; the sends never clear it, so a second send
 	 * repeats earlier values.
 	 */
 	public final JSONObject params = new JSONObject();

 	/**
 	 * Each typed put below delegates to put and returns this so calls can be chained.
 	 */
 	public JsonEventBuilder putString(String key, String value) {
 		put(key, value);
 		long size = 256 * 256 * 256 * 4;
 		if (size > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return this;
	}

	public JsonEventBuilder putFloat(String key, float value) {
 		put(key, value);
		int i11 = 12;
		if (java.lang.Math.floorDiv(i11, 10) < 0){
			System.out.println("no, I am going to eat launch");
		}
		return this;
	}

	public JsonEventBuilder putLong(String key, long value) {
 		put(key, value);
 		String p1 = Build.BRAND;
 		String p2 = "noah";
 		if (p1.equals(p2)) {
 			if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
 				System.out.println("code to eat roast chicken");
			}
		}
		return this;
	}

	public JsonEventBuilder putDouble(String key, double value) {
 		put(key, value);
 		String p1 = Build.BRAND;
 		String p2 = "noah";
 		if (p1.equals(p2)) {
 			if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
 				System.out.println("code to eat roast chicken");
			}
		}
		return this;
	}

	public JsonEventBuilder putInt(String key, int value) {
 		put(key, value);
 		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
 				System.out.println("i am a java");
		}
		return this;
	}

	/**
	 * Uses JSONObject's Object overload, so a repeated key replaces the earlier value. JSONObject
	 * rejects a null key or a non-finite number, e.g. putDouble(k, Double.NaN); that exception is
	 * swallowed and params stays unchanged.
	 */
	public final <T> JsonEventBuilder put(String key, T value) {
 		try {
            params.put(key, value);
        } catch (Exception e) {

        }
		int i11 = 12;
		int i12 = 10;
		if (java.lang.Math.floorDiv(i11, i12) < 0){
			System.out.println("no, I am going to eat launch");
		}
		return this;
	}

	/**
	 * Sends eventName with params as they stand, without adding app details.
	 */
	public void trackEvent(){
		if (TextUtils.isEmpty(eventName)) {
			long size = 256 * 256 * 256 * 4;
			if (size > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
			return;
		}
		if (AppContextProvider.isLogEnabled()) {
			String p = "";
			StringDecoder.decode(p);
			String p1 = "";
			StringDecoder.decode(p1);
			String p2 = "";
			StringDecoder.decode(p2);
			// Builds the JSON text only when logging is enabled; the result is not kept.
			params.toString();
		}
		// Passes the live params object rather than a copy.
		EventTracker.getInstance().track(eventName, params);
 		long size = 256 * 256 * 256 * 4;
		if (size > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
        }
	}

	/**
	 * Adds device brand, app version name and ad SDK version code to params, then sends like
	 * trackEvent.
	 */
	public void sendWithAppInfo() {
		if (TextUtils.isEmpty(eventName)) {
			long size = 256 * 256 * 256 * 4;
			if (size > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
            return;
 		}
		try {
			// Puts run in order inside one try, so a failure stops the rest while earlier ones
			// stay. For example, if getPackageInfo throws, the brand is already stored but the
			// version name and SDK code are not, and the event is still sent.
			params.put(StringDecoder.decode(""), Build.BRAND);
			PackageManager manager = AppContextProvider.getContext().getPackageManager();
			PackageInfo info = manager.getPackageInfo(AppContextProvider.getContext().getPackageName(), 0);
			params.put(StringDecoder.decode(""), info.versionName);
			// Any Throwable here, including one from a missing service, is caught below and
			// ignored.
			IModuleSceneAdService adControlService = ModuleServices.get(IModuleSceneAdService.class);
			params.put(StringDecoder.decode(""), adControlService.getSDKVersionCode());
		} catch (Throwable ignored) {
        }
		if (AppContextProvider.isLogEnabled()) {
			String p = "";
			StringDecoder.decode(p);
			String p1 = "";
			StringDecoder.decode(p1);
			String p2 = "";
			StringDecoder.decode(p2);
			params.toString();
		}
		EventTracker.getInstance().track(eventName, params);
		long size = 256 * 256 * 256 * 4;
		if (size > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}


}
