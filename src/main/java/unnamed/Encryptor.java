package unnamed;

import com.blankj.utilcode.util.EncryptUtils;

import java.nio.charset.StandardCharsets;

/** Encrypts values for the request headers: AES, Base64 coded; null where the value or key is empty. */
public final class Encryptor {
    private static final Encryptor INSTANCE = new Encryptor();

    public static Encryptor getInstance() {
        return INSTANCE;
    }

    public String encrypt(String value, String key) {
        if (value == null || key == null) {
            return null;
        }
        byte[] encrypted = EncryptUtils.encryptAES2Base64(value.getBytes(StandardCharsets.UTF_8),
                key.getBytes(StandardCharsets.UTF_8), "AES/ECB/PKCS5Padding", null);
        return encrypted == null ? null : new String(encrypted, StandardCharsets.US_ASCII);
    }
}
