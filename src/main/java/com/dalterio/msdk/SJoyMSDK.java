package com.dalterio.msdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dalterio.msdk.model.MAppConfig;
import com.dalterio.msdk.model.bean.AppBean;
import com.dalterio.msdk.platform.VivoSDK;
import com.dalterio.msdk.platform.api.PlatformCallBack;
import com.dalterio.msdk.platform.api.PlatformCore;

import java.util.UUID;

/**
 * Entry of the SDK: the game starts the channel platform here and reads the shared app data.
 */
public class SJoyMSDK {

    private static final String PREF_NAME = "sjoy_pref";
    private static final String KEY_SDK_DEV = "sdk_dev";

    private static SJoyMSDK sInstance;

    private AppBean mAppBean;
    // One session per SDK instance.
    private final String mSessionId = UUID.randomUUID().toString();

    private SJoyMSDK() {
    }

    public static synchronized SJoyMSDK getInstance() {
        if (sInstance == null) {
            sInstance = new SJoyMSDK();
        }
        return sInstance;
    }

    /**
     * Reads the app settings, creates the vivo platform with the game's callback and initialises
     * it. A broken sjoys_app.ini throws from here.
     */
    public PlatformCore init(Activity activity, PlatformCallBack callback) {
        getAppConfig(activity);
        PlatformCore platform = new VivoSDK();
        platform.setPlatformCallBack(callback);
        platform.mInit(activity);
        return platform;
    }

    /**
     * The app settings, read once; null while assets/sjoys_app.ini can't be read.
     */
    public AppBean getAppConfig(Context context) {
        if (mAppBean == null) {
            mAppBean = MAppConfig.initConfig(context);
        }
        return mAppBean;
    }

    /**
     * A device id made on first use and kept in the preferences.
     */
    public String getSdkDev(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String dev = sp.getString(KEY_SDK_DEV, "");
        if (TextUtils.isEmpty(dev)) {
            dev = UUID.randomUUID().toString();
            sp.edit().putString(KEY_SDK_DEV, dev).apply();
        }
        return dev;
    }

    /**
     * The IMEI when the app may read it, else "".
     */
    public String getSdkIMEI(Context context) {
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            // Newer systems keep the IMEI from ordinary apps.
            return "";
        }
    }

    public String getSessionId(Context context) {
        return mSessionId;
    }
}
