package com.dalterio.msdk.platform;

import android.text.TextUtils;

import com.dalterio.open.common.EncryptUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * vivo payment signature: the md5 of the sorted "k=v" pairs followed by the md5 of the app key.
 */
public class VivoSignUtils {

    private static final String SIGNATURE = "signature";
    private static final String SIGN_METHOD = "signMethod";

    /**
     * Keys are sorted ascending; "signature", "signMethod" and empty values are left out.
     */
    public static String getVivoSign(Map<String, String> params, String appKey) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            String value = params.get(key);
            if (SIGNATURE.equals(key) || SIGN_METHOD.equals(key) || TextUtils.isEmpty(value)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(key).append("=").append(value);
        }
        sb.append("&").append(md5(appKey));
        return md5(sb.toString());
    }

    /**
     * True when params' "signature" is the one the pairs give.
     */
    public static boolean verifySignature(Map<String, String> params, String appKey) {
        return getVivoSign(params, appKey).equals(params.get(SIGNATURE));
    }

    private static String md5(String s) {
        return EncryptUtils.encryptMD5ToString(s).toLowerCase();
    }
}
