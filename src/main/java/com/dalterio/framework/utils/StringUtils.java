package com.dalterio.framework.utils;

public class StringUtils {

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    /**
     * Hides the middle four digits of an 11-digit phone number: "13812345678" becomes "138****5678".
     */
    public static String maskPhone(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
