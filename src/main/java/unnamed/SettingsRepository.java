package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.List;

/** Keeps the app's ad group config in the store {@link #MMKV_ID} under {@link #CONFIG_KEY}. */
public final class SettingsRepository {
    public static final String MMKV_ID = "ad_settings";
    public static final String CONFIG_KEY = "group_config";

    public static AdGroupConfig getGroupConfig() {
        String json = AdUtils.getMmkv(MMKV_ID).decodeString(CONFIG_KEY, null);
        return json == null ? null : JSON.parseObject(json, AdGroupConfig.class);
    }

    /** Stores the entry in place of every stored entry with its id. */
    public static synchronized void saveEntry(AdGroupConfig.Entry entry) {
        AdGroupConfig config = getGroupConfig();
        if (config == null) {
            return;
        }
        replace(config.entries, entry);
        replace(config.extraEntries, entry);
        AdUtils.getMmkv(MMKV_ID).encode(CONFIG_KEY, JSON.toJSONString(config));
    }

    private static void replace(List<AdGroupConfig.Entry> entries, AdGroupConfig.Entry entry) {
        if (entries != null) {
            entries.replaceAll(item -> entry.getId().equals(item.getId()) ? entry : item);
        }
    }
}
