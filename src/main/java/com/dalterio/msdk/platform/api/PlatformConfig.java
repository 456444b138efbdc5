/*
 * Reads app_id and app_key once, in the constructor, from the asset properties file
 * platform_config.ini. When ConfigUtils gives null properties, both getters return null.
 */
package com.dalterio.msdk.platform.api;

import android.content.Context;

import com.dalterio.framework.utils.ConfigUtils;

import java.util.Properties;

/**
 * The channel's app id and key, from assets/platform_config.ini.
 */
public class PlatformConfig {

    private static final String CONFIG_FILE_NAME = "platform_config.ini";

    private String mAppId;
    private String mAppKey;

    public PlatformConfig(Context context) {
        Properties properties = ConfigUtils.readAssetProperties(context, CONFIG_FILE_NAME);
        if (properties != null) {
            mAppId = properties.getProperty("app_id");
            // A key missing from the file also leaves its field null.
            mAppKey = properties.getProperty("app_key");
        }
    }

    public String getmAppId() {
        return mAppId;
    }

    public String getmAppKey() {
        return mAppKey;
    }
}
