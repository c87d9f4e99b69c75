package unnamed;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.UUID;

/** Signs the requests to the app's servers. */
public final class SignUtils {
    private static final String SESSION_ID = UUID.randomUUID().toString().replace("-", "");

    /** The MD5 of the product, device, time and secret. */
    public static String sign(String prdId, String deviceId, long timestamp, String secret) {
        return EncryptUtils.encryptMD5ToString(prdId + deviceId + timestamp + secret);
    }

    public static String getNonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The id of this run of the app. */
    public static String getSessionId() {
        return SESSION_ID;
    }
}
