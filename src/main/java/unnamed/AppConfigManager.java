/*
 * Shares one instance whose getConfig builds a new Config on each call, filled with the package
 * name, device id and channel. The OAID is queried only off the main thread and only when its
 * provider reports support. Otherwise, or when the query returns null, the OAID stays empty.
 * getConfig never sets the IMEI, token or user id, so they stay empty strings.
 */
package unnamed;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;

/** The app's identity towards its servers: product, device, user and channel. */
public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    public final IdProvider<?> oaidProvider = new OaidProvider();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        Config config = new Config();
        config.prdId = Utils.getApp().getPackageName();
        config.androidId = DeviceIdHelper.getDeviceId(Utils.getApp());
        config.channelCode = ChannelUtils.getChannel();
        // The main-thread check keeps the id query off the UI thread, and callers on the main
        // thread get an empty oaid.
        if (Looper.myLooper() != Looper.getMainLooper() && oaidProvider.isSupported(Utils.getApp())) {
            ServiceIdProvider.ServiceResult oaid = oaidProvider.queryId(Utils.getApp());
            config.oaid = oaid == null ? "" : oaid.id;
        }
        return config;
    }

    /** Signed-out, with no IMEI to read; the OAID where its service answers off the main thread. */
    public static class Config {
        public String prdId;
        public String imei = "";
        public String androidId;
        public String oaid = "";
        public String token = "";
        public String userId = "";
        public String channelCode;

        public String getPrdId() {
            return prdId;
        }

        public String getImei() {
            return imei;
        }

        public String getAndroidId() {
            return androidId;
        }

        public String getOaid() {
            return oaid;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public String getChannelCode() {
            return channelCode;
        }
    }
}
