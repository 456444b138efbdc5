/*
 * A lazily created singleton wrapping the SharedPreferences file "vivo_channel_sp". init binds the
 * file, and until it runs mSp is null, so getBoolean and putBoolean throw NullPointerException.
 */
package com.dalterio.msdk.platform;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags of the vivo channel kept in the app's preferences; init must run before any read.
 */
public class SpUtil {

    private static final String PREF_NAME = "vivo_channel_sp";

    private static SpUtil sInstance;

    private SharedPreferences mSp;

    private SpUtil() {
    }

    public static synchronized SpUtil getInstance() {
        if (sInstance == null) {
            sInstance = new SpUtil();
        }
        return sInstance;
    }

    public void init(Context context) {
        // The application context is used, so the preferences never keep an Activity alive.
        mSp = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background; a read right after it still sees the new value
        // from memory.
        mSp.edit().putBoolean(key, value).apply();
    }
}
