/*
 * Persists ad configuration and show-count statistics as JSON strings in named key-value stores
 * obtained through AdUtils.getMmkv, using fastjson to serialise and parse them. The loaders catch
 * any read or parse exception. Depending on the method, they report it as an ErrorRecord through
 * EventReporter, print it when logging is enabled, or ignore it. They then return null or a fresh
 * default object. Position configs are looked up first in a separate per-position store and then
 * in an in-memory map filled through cachePositionConfig. Group-config entries come from
 * SettingsRepository, and updated entries are handed to TaskExecutor for saving.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告位配置信息缓存 以及 展示次数统计数据
 */
public class AdConfigCache {

    public static String cachedKey;
    /**
     * All store names and keys come from StringResolver.decode during class initialisation.
     * STORE_NAME and POSITION_CACHE_NAME are passed to getMmkv as store names. The other keys used
     * here address values inside STORE_NAME.
     */
    public static final String CACHE_TAG = StringResolver.decode("");
    public static final transient String POSITION_CACHE_NAME = StringResolver.decode("");
    public static final String STORE_NAME = StringResolver.decode("");
    /**
     * Despite its name, this key holds the serialised TypeShowCountData read by loadTypeCounts and
     * written by saveTypeCounts.
     */
    public static final String CONFIG_KEY = StringResolver.decode("");
    public static final String COUNTER_KEY = StringResolver.decode("");
    public static final String AD_SOURCE_KEY = StringResolver.decode("");
    public static final String KEY_MAP = StringResolver.decode("");
    public static final String ML_KEY = StringResolver.decode("");
    public static final String HIGH_ECPM_KEY = StringResolver.decode("");
    public static final String EXTRA_KEY = StringResolver.decode("");

    public static final String SETTINGS_KEY = StringResolver.decode("");
    public static final Set<String> loadedPositionIds;
    /**
     * In-memory fallback consulted by getPositionConfig, keyed by position id and filled here by
     * cachePositionConfig. It is static, so entries stay for the life of the process.
     */
    public static final Map<String, PositionConfigBean> positionConfigCache;

    static {
        StringResolver.decode("");
        loadedPositionIds = new HashSet<>();
        positionConfigCache = new HashMap<>();
    }

    /**
     * Never returns null and never returns a null map. If the value under COUNTER_KEY is absent or
     * fails to parse, the result is a new object stamped with the current time and holding an
     * empty concurrent map. A thrown parse error is also reported with the raw JSON attached.
     */
    public static SourceShowCountData loadSourceCountData() {
        SourceShowCountData data = null;
        String json = null;
        try {
            json = AdUtils.getMmkv(STORE_NAME).decodeString(COUNTER_KEY);
            data = JSON.parseObject(json, SourceShowCountData.class);
        } catch (Exception e) {
            ErrorRecord record = new ErrorRecord();
            record.content = json;
            record.message = StringResolver.decode("");
            EventReporter.report(record);
        }
        if (data == null) {
            data = new SourceShowCountData();
            data.creationTime = System.currentTimeMillis();
            data.todaySourceShowCounts = new ConcurrentHashMap<>();
        }
        // A stored object whose JSON lacked the map field would otherwise reach callers with a
        // null map.
        if (data.todaySourceShowCounts == null) {
            data.todaySourceShowCounts = new ConcurrentHashMap<>();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return data;
    }

    /**
     * Unlike loadSourceCountData, this swallows errors without reporting them and can return null,
     * both when nothing is stored and when parsing fails, so callers must handle null.
     */
    public static TypeShowCountData loadTypeCounts() {
        TypeShowCountData counts = null;
        try {
            counts = JSON.parseObject(AdUtils.getMmkv(STORE_NAME).decodeString(CONFIG_KEY), TypeShowCountData.class);
        } catch (Exception e) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return counts;
    }

    /**
     * Replaces the whole value under CONFIG_KEY. A failed serialisation or write is ignored, so
     * the caller cannot tell whether the save happened.
     */
    public static void saveTypeCounts(TypeShowCountData counts) {
        try {
            AdUtils.getMmkv(STORE_NAME).encode(CONFIG_KEY, JSON.toJSONString(counts));
        } catch (Exception e) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Passing null as the default makes an absent key yield null. A parse failure is reported with
     * the raw JSON, and null is returned in that case too.
     */
    public static AdModels loadSettingsBean() {
        AdModels bean = null;
        String json = null;
        try {
            json = AdUtils.getMmkv(STORE_NAME).decodeString(SETTINGS_KEY, null);
            bean = JSON.parseObject(json, AdModels.class);
        } catch (Exception e) {
            ErrorRecord record = new ErrorRecord();
            record.content = json;
            record.message = StringResolver.decode("");
            EventReporter.report(record);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bean;
    }


    /**
     * Follows the same pattern as loadSettingsBean for the high-eCPM position config under
     * HIGH_ECPM_KEY, returning null when the value is absent or unparsable.
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        HighEcpmPositionConfigBean bean = null;
        String json = null;
        try {
            json = AdUtils.getMmkv(STORE_NAME).decodeString(HIGH_ECPM_KEY, null);
            bean = JSON.parseObject(json, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            ErrorRecord record = new ErrorRecord();
            record.content = json;
            record.message = StringResolver.decode("");
            EventReporter.report(record);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return bean;
    }

    /**
     * Counterpart of loadHighEcpmConfig; replaces the stored value and silently drops any failure.
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean bean) {
        try {
            AdUtils.getMmkv(STORE_NAME).encode(HIGH_ECPM_KEY, JSON.toJSONString(bean));
        } catch (Exception e) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    /**
     * Reads the same SETTINGS_KEY value as loadSettingsBean but sends no ErrorRecord on failure.
     * The stack trace is printed only when AppContextProvider.isLogEnabled() is true, and null is
     * returned either way.
     */
    public static AdModels loadSettingsQuietly() {
        AdModels bean = null;
        try {
            String json = AdUtils.getMmkv(STORE_NAME).decodeString(SETTINGS_KEY, null);
            bean = JSON.parseObject(json, AdModels.class);
        } catch (Exception e) {
            if (AppContextProvider.isLogEnabled()) {
                e.printStackTrace();
                StringResolver.decode("");
                StringResolver.decode("");
                e.getMessage();
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return bean;
    }

    /**
     * Replaces any earlier config cached for the same id. getPositionConfig reads this map only
     * when the per-position store has no entry for the id.
     */
    public static void cachePositionConfig(String positionId, PositionConfigBean positionConfig) {
        positionConfigCache.put(positionId, positionConfig);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Reads one position's config from the per-position store, using positionId itself as the key;
     * parsing is skipped when nothing is stored. A returned bean is flagged as coming from cache
     * and given positionId, so it always carries the id it was looked up by.
     */
    @Deprecated
    public static PositionConfigBean loadPositionConfig(String positionId) {
        PositionConfigBean bean = null;
        String json = null;
        try {
            json = AdUtils.getMmkv(POSITION_CACHE_NAME).decodeString(positionId, null);
            if (json != null) {
                bean = JSON.parseObject(json, PositionConfigBean.class);
            }
        } catch (Exception e) {
            ErrorRecord record = new ErrorRecord();
            // Including the position id in the report identifies which stored entry failed to
            // parse.
            record.positionId = positionId;
            record.content = json;
            record.message = StringResolver.decode("");
            EventReporter.report(record);
        }
        if (bean != null) {
            bean.setConfigFromCache(true);
            bean.setAdPosId(positionId);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return bean;
    }

    /**
     * The persisted entry wins over the in-memory one, so a config stored on disk shadows one
     * added through cachePositionConfig for the same id. Returns null when neither source has the
     * id.
     */
    public static PositionConfigBean getPositionConfig(String positionId) {
        PositionConfigBean adPositionConfigBean = loadPositionConfig(positionId);
        int i = 0;
        if (adPositionConfigBean != null) {
            for (; i < 10; i++) {}
            return adPositionConfigBean;
        }
        //再从内存缓存中查找
        PositionConfigBean temp = positionConfigCache.get(positionId);
        if (temp != null) {
            StringResolver.decode("");
            for (; i < 10; i++) {}
            return temp;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temp;
    }



    /**
     * Checks SettingsRepository's own store and key, not STORE_NAME. It is true only when a
     * non-empty string is stored there, and false when the value is absent, empty, or throws while
     * being read; a throw is also reported.
     */
    public static boolean hasCachedConfig() {
        boolean result;
        String json = null;
        try {
            json = AdUtils.getMmkv(SettingsRepository.MMKV_ID).decodeString(SettingsRepository.CONFIG_KEY, null);
            result = !TextUtils.isEmpty(json);
        } catch (Exception e) {
            ErrorRecord record = new ErrorRecord();
            record.content = json;
            record.message = StringResolver.decode("");
            EventReporter.report(record);
            result = false;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    /**
     * Maps each upper-cased platform name to its config from the JSON array under AD_SOURCE_KEY.
     * The result is never null: on any failure, the entries gathered so far are returned, possibly
     * none.
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        HashMap<String, AdSourceIDConfig> map = new HashMap<>();
        try {
            String json = AdUtils.getMmkv(STORE_NAME).decodeString(AD_SOURCE_KEY);
            List<AdSourceIDConfig> list = JSON.parseArray(json, AdSourceIDConfig.class);
            if (list != null) {
                for (AdSourceIDConfig config : list) {
                    String platform = config.platform;
                    // Configs without a platform are skipped because they have no usable key.
                    if (platform != null) {
                        // Upper-casing merges case variants, so for a list with platforms "abc"
                        // then "ABC", both map to "ABC" and the later config replaces the earlier
                        // one.
                        map.put(platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception e) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return map;
    }

    /**
     * Stores the whole map as one JSON object under KEY_MAP, replacing the previous value;
     * failures are ignored.
     */
    public static void saveStringMap(Map<String, String> map) {
        try {
            String key = KEY_MAP;
            AdUtils.getMmkv(STORE_NAME).encode(key, JSON.toJSONString(map));
        } catch (Exception e) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void dispatchShowCount(PositionShowCountData data) {
        // Only wraps the data in a PositionShowCountEvent for EventDispatcher; nothing is stored
        // here.
        EventDispatcher.post(new PositionShowCountEvent(data));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static AdGroupConfig getGroupConfig() {
        AdGroupConfig config = SettingsRepository.getGroupConfig();
        for (int i = 0; i < 10; i++) {}
        return config;
    }

    /**
     * 用传入条目的内容更新配置中相同id的条目
     */
    public static void updateEntry(AdGroupConfig.Entry entry) {
        // Regular and extra entries are merged into one HashSet, so entries that are equal under
        // Entry's equals and hashCode are visited once. With no config, or with both lists null,
        // nothing happens.
        AdGroupConfig config = SettingsRepository.getGroupConfig();
        HashSet<AdGroupConfig.Entry> set = new HashSet<>();
        if (config != null) {
            if (config.getEntries() != null) {
                set.addAll(config.getEntries());
            }
            if (config.getExtraEntries() != null) {
                set.addAll(config.getExtraEntries());
            }
        }
        if (set.size() > 0) {
            for (AdGroupConfig.Entry item : set) {
                // Every entry with a matching id gets the new items and is saved in the background
                // through an EntrySaveTask. The id of the passed entry must not be null, since
                // equals is called on it.
                if (entry.getId().equals(item.getId())) {
                    item.setItems(entry.getItems());
                    TaskExecutor.execute(new EntrySaveTask(item));
                    StringResolver.decode("");
                    StringResolver.decode("");
                    item.getId();
                    StringResolver.decode("");
                    entry.getItems().size();
                }
            }
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static class PositionShowCountData {
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionShowCounts;

        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Per-source show counts for the day, stored under COUNTER_KEY. creationTime is set when
     * loadSourceCountData has to build a fresh instance.
     */
    public static class SourceShowCountData {
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourceShowCounts;

        @JSONField(name = "creationTime")
        public long creationTime;
    }


    /**
     * Show counts keyed by an integer type, held as a total map, a today map and a separate third
     * today map. The whole object is stored under CONFIG_KEY.
     */
    public static class TypeShowCountData {
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;

        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountExcludeBingomobi;

        @JSONField(name = "creationTime")
        public long creationTime;
    }

}
