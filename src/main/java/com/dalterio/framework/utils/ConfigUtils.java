package com.dalterio.framework.utils;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Reads key=value settings files from the assets.
 */
public class ConfigUtils {

    /**
     * Returns the file's properties, or null when the asset can't be read.
     */
    public static Properties readAssetProperties(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            Properties properties = new Properties();
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            return properties;
        } catch (Exception e) {
            Log.w("RS_M", "read assets/" + fileName + " failed: " + e.getMessage());
            return null;
        }
    }
}
