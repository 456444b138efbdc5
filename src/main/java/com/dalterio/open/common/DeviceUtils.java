/*
 * Reads two device identifiers: the wlan0 hardware address, written as colon-separated upper-case
 * hex, and the Android ID from secure settings.
 */
package com.dalterio.open.common;

import android.content.Context;
import android.provider.Settings;

import java.net.NetworkInterface;

/**
 * Device identifiers.
 */
public class DeviceUtils {

    /**
     * The wlan0 hardware address as "AA:BB:CC:DD:EE:FF", or "" when there is none.
     */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            // A missing interface, a null address and an empty address all return the empty
            // string, and so does any exception thrown in this block.
            if (mac == null || mac.length == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // %02X prints each signed byte as its unsigned value in two digits, so byte -1
                // becomes FF and 10 becomes 0A.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
