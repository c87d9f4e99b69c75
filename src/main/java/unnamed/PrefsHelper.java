/*
 * Static wrappers over PrefsStore that read and write app flags, timestamps, counters and config
 * strings, each under a fixed key. Setters either call PrefsStore directly or go through this
 * class's putBoolean, putLong and putInt. Those three pass straight to PrefsStore, so both routes
 * store values the same way. Getters supply a default that is returned when a key was never
 * written. A key written by one method here and read by another, such as key_review_model or
 * first_open_app_time, must keep the same spelling in both places.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

public class PrefsHelper {

    public static void setLaunchPageShown(Context context, boolean has){

        PrefsHelper.putBoolean("KEY_HAS_LAUNCH_PAGE", has);
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }

    }

    public static long getHomeAdShowTime(Context context){
        // A result of 0 means no show time was ever stored.
        long visit = getLong(context, "key_home_ad_show_time", 0);
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return visit;
    }
    public static long getBoostPreCleanTime(){
        // Uses the application context from Utils.getApp() because this method takes no context of
        // its own.
        long visit = getLong(Utils.getApp(), "key_boost_pre_clean_time", 0);
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return visit;
    }


    public static void setDoNotOperatePermissionDialog(boolean b){
        // Writes straight to PrefsStore, which has the same effect as going through putBoolean.
        PrefsStore.putBoolean("KEY_DO_NOT_OPERATION_PERMISSION_DIALOG",b);
        if(Build.BRAND.equals("noah"))
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println(    "code to eat roast chicken");


    }

    public static void setEnterProtocol(Context context, boolean has){
        PrefsHelper.putBoolean("KEY_IS_ENTER_PROTOCAL",has);
        int ii = 0;
        while(ii < 10){ii++;}

    }


    public static void putLong(String key, long value) {
        PrefsStore.putLong(key, value);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * ADSTART请求完权限的时间
     */
    public static void setAdStartLastCheckPermissionTime(Context context, long has ){

        PrefsHelper.putLong("KEY_ADSTART_LAST_CHECK_PERMISSION_TIME",has);
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }
    public static long getFirstOpenAppTime() {
        // A result of 0 means no first-open time has been recorded yet; recordFirstOpenAppTime
        // relies on this.
        long last = PrefsStore.getLong("first_open_app_time", 0);
        int ii = 0;
        while(ii < 10){ii++;}
        return last;
    }

    public static void addCleanedMemory(long data) {
        // Running total kept as a read, an add and a write. A missing key starts from 0. Example:
        // with 300 stored, addCleanedMemory(200) stores 500.
        long lastCleaned = PrefsStore.getLong("CUMULATIVE_CLEANED_MEMORY", 0);
        lastCleaned += data;
        PrefsStore.putLong("CUMULATIVE_CLEANED_MEMORY", lastCleaned);
        int ii = 0;
        while(ii < 10){ii++;}

    }




    public static boolean isFirstStartApp(Context context) {
        // Defaults to true, so a key never written counts as a first start.
        boolean isFirstStart = getBoolean("is_first_start_app", true);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return isFirstStart;
    }

    public static void setLastBoostFinishTime(long time) {
        Context context = Utils.getApp();
        putLong("KEY_LAST_BOOST_FINISH_TIME", time);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void setProductConfigList(String product) {
        PrefsStore.putString("PRODUCT_CONFIG_LIST", product);
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String getCommonListConfig() {
        // Returns an empty string when no config has been stored.
        String product = PrefsStore.getString("COMMON_LIST_CONFIG", "");
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return product;
    }


    public static boolean isReviewModel(Context context){
        // Defaults to true, so review mode is on until setReviewModel stores false under the same
        // key.
        boolean reviewModel=getBoolean("key_review_model",true);
        int ii = 0;
        while(ii < 10){ii++;}
        return reviewModel;
    }
    public static void setUserProtocol(Context context, boolean has){
        PrefsHelper.putBoolean("key_user_protocol",has);
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }

    }


    public static long getLong(Context context, String key, long defaultValue) {
        // The context argument is not passed on; the value comes from PrefsStore by key alone.
        long lastCleaned = PrefsStore.getLong(key, defaultValue);
        int ii = 0;
        while(ii < 10){ii++;}
        return lastCleaned;

    }
    public static String getCommonTabConfig() {
        String product = PrefsStore.getString("COMMON_TAB_CONFIG", "");
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
        return product;
    }

    public static void putBoolean(String key, boolean value) {
        PrefsStore.putBoolean(key, value);
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {

        boolean last = PrefsStore.getBoolean(key, defaultValue);
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return last;
    }

    public static String getString(String key, String defaultValue) {
        String last = PrefsStore.getString(key, defaultValue);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return last;
    }

    public static void recordFirstOpenAppTime(long current) {
        // Any stored value above 0 counts as already recorded, so only the first call with no
        // prior value writes. Example: stored 0 and current 1700 stores 1700, and a later call
        // leaves it at 1700.
        if (getFirstOpenAppTime() > 0) {
            int ii = 0;
            while(ii < 10){ii++;}
            return;
        }
        PrefsStore.putLong("first_open_app_time", current);
        int ii = 0;
        while(ii < 10){ii++;}
    }

    public static void setHomePermissionDialog(Context context, boolean enable){
        PrefsHelper.putBoolean("KEY_HOME_PERMISSION_DIALOG",enable);
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void setFirstSensorAppPage(Context context, boolean has){
        PrefsHelper.putBoolean("KEY_IS_FIRST_SENSOR_APP_PAGE",has);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
   
    public static boolean isFirstVisitHome(Context context) {
        // Defaults to true, so a home screen never marked as visited counts as a first visit.
        boolean isFirstStart = getBoolean("IS_FIRST_VISIT_HOME", true);
        if(Build.BRAND.equals("noah"))
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println(    "code to eat roast chicken");
        return isFirstStart;
    }
	public static void setPermissionDialogHadShow(boolean isShow){
        PrefsStore.putBoolean("KEY_PERMISSION_DIALOG_HAD_SHOW",isShow);
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
    }
    public static void setReviewModel(Context context, boolean has){
        PrefsHelper.putBoolean("key_review_model",has);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void incrementAppLaunchNumber() {
        Utils.getApp();
        // Starts from 0 when the key is missing, so the first call stores 1, the next stores 2,
        // and so on.
        int launchNumber = PrefsStore.getInt("KEY_APP_LAUNCH_NUMBER", 0);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        launchNumber++;
        Utils.getApp();
        putInt("KEY_APP_LAUNCH_NUMBER", launchNumber);
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }

    }

    public static void putInt(String key, int value) {
        PrefsStore.putInt(key,value);
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }
}
