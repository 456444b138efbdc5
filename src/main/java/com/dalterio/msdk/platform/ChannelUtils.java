/*
 * Reads device details saved earlier in the private "sjoy_pref" SharedPreferences file, falling
 * back to DeviceUtils when the saved MAC or Android ID is empty. It also turns the device model
 * and the current network type into short strings for reporting. The static getters read the
 * preferences directly, while the two fallback methods are instance methods.
 */
package com.dalterio.msdk.platform;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dalterio.open.common.DeviceUtils;
import com.dalterio.open.common.NetworkUtils;

public class ChannelUtils {
    /**
     * 获取渠道SDK 创建SharedPreferences 所用的 String 类型的数据
     *
     * @param key          键的名字
     * @param defaultValue 获取的值没有时，要返回的默认值
     */
    private static String getStringData(Context context, String key, String defaultValue) {
        // Each call reopens the same private preferences file. Callers here pass "" as the
        // default, so a missing key becomes an empty string rather than null.
        return context.getSharedPreferences("sjoy_pref", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * 获取渠道SDK 创建SharedPreferences 所用的 boolean 类型的数据
     *
     * @param key          键的名字
     * @param defaultValue 获取的值没有时，要返回的默认值
     */
    public static boolean getBooleanData(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("sjoy_pref", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static String getMobileMac(Context context) {
        return getStringData(context, "device_mac", "");
    }

    public static String getDeviceOaid(Context context) {
        return getStringData(context, "device_oaid", "");
    }

    public static String getDeviceAndroidId(Context context) {
        return getStringData(context, "device_android_id", "");
    }

    public static String getModel(){
        String model = Build.MODEL;
        if (null != model) {
            // "\\s*" matches every whitespace run, so "Pixel 7 Pro " becomes "Pixel7Pro"; a null
            // model becomes "".
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    public static String getNetWorkTypeName(Context context) {
        String netType = "";
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType(context);

        // Each known NetworkUtils type maps to a fixed label, and any other constant falls through
        // to UNKNOWN.
        switch (type) {
            case NETWORK_2G:
                netType = "2G";
                break;
            case NETWORK_3G:
                netType = "3G";
                break;
            case NETWORK_4G:
                netType = "4G";
                break;
            case NETWORK_5G:
                netType = "5G";
                break;
            case NETWORK_WIFI:
                netType = "WIFI";
                break;
            case NETWORK_ETHERNET:
                netType = "ETHERNET";
                break;
            case NETWORK_NO:
                netType = "NO_NETWORK";
                break;
            default:
                netType = "UNKNOWN";
                break;
        }
        return netType;
    }

    /**
     * mac 地址 (不带格式)
     */
    public  String getMacAddress(Context context) {
        String mobileMac = getMobileMac(context);
        if (TextUtils.isEmpty(mobileMac)) {
            try {
                mobileMac = DeviceUtils.getMacAddress(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(mobileMac)) {
            return "";
        }
        return mobileMac.replaceAll("[^\\w]", "");
    }

    /**
     * 获取androidId
     */
    public String getAndroidID(Context context) {
        String androidId = getDeviceAndroidId(context);
        if (TextUtils.isEmpty(androidId)) {
            androidId = DeviceUtils.getAndroidID(context);
        }
        return androidId;
    }
}
