/*
 * Reads a key=value asset bundled with the app, checks the required identifiers and the SDK
 * version, saves the values through SdkInfo keyed by the Context, and returns them in an AppBean.
 * A missing required key throws NullPointerException, and a version mismatch throws
 * IllegalArgumentException. An asset that cannot be read gives a logged warning and a null result,
 * so callers must handle all three outcomes.
 */
package com.dalterio.msdk.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dalterio.framework.config.SdkInfo;
import com.dalterio.framework.utils.ConfigUtils;
import com.dalterio.msdk.model.bean.AppBean;
import com.dalterio.msdk.model.constant.MsdkConstant;

import java.util.Properties;

public class MAppConfig {

    /**
     * Name of the asset file that initConfig hands to ConfigUtils.readAssetProperties.
     */
    private static String CONFIG_FILE_NAME = "sjoys_app.ini";

    /**
     * Checks run in the order app_id, cch_id, md_id, sdkversion, so only the first missing key is
     * named in the exception. Null is returned only when the asset could not be read; otherwise
     * the result is a filled bean or an exception.
     */
    public static AppBean initConfig(Context context) {
        AppBean appBean = new AppBean();
        Properties properties = ConfigUtils.readAssetProperties(context, CONFIG_FILE_NAME);
        if (properties != null) {
            String app_id = properties.getProperty("app_id");
            String cch_id = properties.getProperty("cch_id");
            String md_id = properties.getProperty("md_id");
            String debug = properties.getProperty("debug");
            String sdk_version = properties.getProperty("sdkversion");
            String sdk_floatwindow_lacation = properties.getProperty("sdk_floatwindow_lacation");
            String one_key_login = properties.getProperty("oneKey_login");
            String gameEncryptAppKey = properties.getProperty("a_key");
            if (!TextUtils.isEmpty(app_id)) {
                if (!TextUtils.isEmpty(cch_id)) {
                    if (!TextUtils.isEmpty(md_id)) {
                        if (!TextUtils.isEmpty(sdk_version)) {
                            // An absent debug value becomes "0", which later maps to false,
                            // because only the exact string "1" turns debug on.
                            if (TextUtils.isEmpty(debug)) {
                                debug = "0";
                            }
                            // The sdkversion must equal the compiled constant exactly: "6.4.1"
                            // passes, while "6.4" or "6.4.1 " throws. This runs before any SdkInfo
                            // write, so a mismatch stores nothing.
                            if (!MsdkConstant.SDK_VERSION_NAME.equals(sdk_version)) {
                                throw new IllegalArgumentException("please cheak assets/sjoys_app.ini，sdkversion is illegal!");
                            }

                            if (TextUtils.isEmpty(sdk_floatwindow_lacation)) {
                                sdk_floatwindow_lacation = "0";
                            }

                            // Debug is kept only in the bean, while one-key login and the OS
                            // version string are kept only in SdkInfo.
                            SdkInfo.setAppId(context, app_id);
                            SdkInfo.setCchId(context, cch_id);
                            SdkInfo.setMdId(context, md_id);
                            SdkInfo.setSdkVersion(context, sdk_version);
                            SdkInfo.setFloatWindowLocation(context, sdk_floatwindow_lacation);
                            // The value comes from SdkInfo's getter, not from the local variable,
                            // and is formatted as android_ followed by that version.
                            SdkInfo.setOsSdkVersion(context, String.format("android_%s", SdkInfo.getSdkVersion(context)));
                            // One-key login defaults to "1" when the key is absent or empty; any
                            // other value is stored as it is.
                            SdkInfo.setOneKeyLogin(context, TextUtils.isEmpty(one_key_login) ? "1" : one_key_login);
                            // a_key is not checked, so a null or empty key is still stored here
                            // and put into the bean.
                            SdkInfo.setGameEncryptAppKey(context, gameEncryptAppKey);

                            appBean.setApp_id(app_id);
                            appBean.setCch_id(cch_id);
                            appBean.setMd_id(md_id);
                            appBean.setSdk_version(sdk_version);
                            appBean.setDebug("1".equals(debug));
                            appBean.setSdk_floatwindow_lacation(sdk_floatwindow_lacation);
                            appBean.setGameEncryptAppKey(gameEncryptAppKey);
                        } else {
                            throw new NullPointerException("please cheak assets/sjoys_app.ini，sdkVersion is null!");
                        }
                    } else {
                        throw new NullPointerException("please cheak assets/sjoys_app.ini，md_id  is null!");
                    }
                } else {
                    throw new NullPointerException("please cheak assets/sjoys_app.ini，cch_id  is null!");
                }
            } else {
                throw new NullPointerException("please check assets/sjoys_app.ini，app_id is null!");
            }
        } else {
            Log.w("RS_M", "sjoys_app.ini params read exception, appBean is null.");
            appBean = null;
        }
        return appBean;
    }
}
