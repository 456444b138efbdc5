/*
 * Keeps the SDK's settings as strings in one private SharedPreferences file of the host app,
 * through the put and get helpers. Each setter writes one key and each getter reads one.
 */
package com.dalterio.framework.config;

import android.content.Context;

/**
 * The app's SDK settings, stored in the app's own SharedPreferences "sjoy_sdk_info".
 */
public class SdkInfo {

    private static final String PREF_NAME = "sjoy_sdk_info";

    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_CCH_ID = "cch_id";
    private static final String KEY_MD_ID = "md_id";
    private static final String KEY_SDK_VERSION = "sdk_version";
    private static final String KEY_FLOAT_WINDOW_LOCATION = "float_window_location";
    private static final String KEY_OS_SDK_VERSION = "os_sdk_version";
    private static final String KEY_ONE_KEY_LOGIN = "one_key_login";
    private static final String KEY_GAME_ENCRYPT_APP_KEY = "game_encrypt_app_key";

    /**
     * apply updates the in-memory copy at once and writes to disk later, so a get right after a
     * put in the same process already sees the new value. A null value removes the key.
     */
    private static void put(Context context, String key, String value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    private static String get(Context context, String key) {
        // A key never set, or removed by a null put, reads as "".
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setAppId(Context context, String appId) {
        put(context, KEY_APP_ID, appId);
    }

    public static String getAppId(Context context) {
        return get(context, KEY_APP_ID);
    }

    public static void setCchId(Context context, String cchId) {
        put(context, KEY_CCH_ID, cchId);
    }

    public static void setMdId(Context context, String mdId) {
        put(context, KEY_MD_ID, mdId);
    }

    public static void setSdkVersion(Context context, String sdkVersion) {
        put(context, KEY_SDK_VERSION, sdkVersion);
    }

    public static String getSdkVersion(Context context) {
        return get(context, KEY_SDK_VERSION);
    }

    public static void setFloatWindowLocation(Context context, String location) {
        put(context, KEY_FLOAT_WINDOW_LOCATION, location);
    }

    public static void setOsSdkVersion(Context context, String osSdkVersion) {
        put(context, KEY_OS_SDK_VERSION, osSdkVersion);
    }

    public static void setOneKeyLogin(Context context, String oneKeyLogin) {
        put(context, KEY_ONE_KEY_LOGIN, oneKeyLogin);
    }

    public static void setGameEncryptAppKey(Context context, String key) {
        put(context, KEY_GAME_ENCRYPT_APP_KEY, key);
    }
}
