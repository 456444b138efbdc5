/*
 * Builds a protobuf ChannelInfo message describing the app identifiers, user, device and network.
 * It base64-encodes the message into a parameter map together with the event name, a timestamp and
 * a version, signs the map, and sends it with PlatformUtils.CHttpGet. The identifiers come from
 * SJoyMSDK's app config, so that config must be loaded and its IDs must be numeric. The signing
 * method depends on the configured SDK version: 610 or above uses PlatformUtils.addSignParams, and
 * lower versions use the local MD5 scheme keyed by app_key from sjoy_pref.
 */
package com.dalterio.msdk.platform;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dalterio.framework.callback.RSHttpCallback;
import com.dalterio.msdk.SJoyMSDK;
import com.dalterio.msdk.platform.api.PlatformUtils;
import com.dalterio.open.common.EncodeUtils;
import com.dalterio.open.common.EncryptUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class DataCollectApi {

    /**
     * Values callers pass as action; the value is copied into the message's action field.
     */
    public static final String COLLECT_ACTION_LOGIN = "login";
    public static final String COLLECT_ACTION_ACTIVE = "active";

    private static final String COLLECT_URL = "https://datacollect.platform.example/v1/event-data/do";
    private static final String COLLECT_EVENT = "channel_info";
    private static final String COLLECT_VER = "1.0";

    /**
     * Integer.parseInt throws NumberFormatException for a non-numeric app, channel or media ID, or
     * for a non-numeric uid; an empty or null uid is sent as 0. convertId must not be null,
     * because generated protobuf setters reject null.
     */
    public static void collectData(Context context,String uid,String action,String convertId){
        ChannelComm.BasicInfo basicInfo = ChannelComm.BasicInfo.newBuilder()
                .setAppId(Integer.parseInt(SJoyMSDK.getInstance().getAppConfig(context).getApp_id().trim()))
                .setCchId(Integer.parseInt(SJoyMSDK.getInstance().getAppConfig(context).getCch_id().trim()))
                .setMdId(Integer.parseInt(SJoyMSDK.getInstance().getAppConfig(context).getMd_id().trim()))
                .setDeviceId(SJoyMSDK.getInstance().getSdkDev(context))
                .build();

        ChannelInfoOuterClass.ChannelInfo channelInfo = ChannelInfoOuterClass.ChannelInfo.newBuilder()
                .setBasic(basicInfo)
                .setUid(Integer.parseInt(TextUtils.isEmpty(uid) ? "0" : uid))
                .setSdkVer(SJoyMSDK.getInstance().getAppConfig(context).getSdk_version())
                .setMac(ChannelUtils.getMobileMac(context))
                .setImei(SJoyMSDK.getInstance().getSdkIMEI(context))
                .setOaid(ChannelUtils.getDeviceOaid(context))
                .setAndroidId(ChannelUtils.getDeviceAndroidId(context))
                .setDeviceBrand(Build.BRAND)
                .setDeviceModel(ChannelUtils.getModel())
                .setNet(ChannelUtils.getNetWorkTypeName(context))
                .setOs(1L)
                .setVer(COLLECT_VER)
                .setConvertId(convertId)
                .setAction(action)
                .setAdId("")
                .build();

        HashMap<String,String>  params = new HashMap<>();
        params.put("event",COLLECT_EVENT);
        // The timestamp is in whole seconds: 1700000123456 ms becomes "1700000123".
        params.put("tm", "" + System.currentTimeMillis()/1000);
        params.put("ver",COLLECT_VER);
        params.put("data", EncodeUtils.base64Encode2String(channelInfo.toByteArray()));
        try {
            // Decodes the encoded bytes again and logs the parsed convertId as a round-trip check.
            // A parse error is only printed, so sending still goes ahead.
            Log.w("VIVOSDK", "VIVO collect converId:" + ChannelInfoOuterClass.ChannelInfo.parseFrom(EncodeUtils.base64Decode(EncodeUtils.base64Encode2String(channelInfo.toByteArray()))).getConvertId());
        }catch (Exception e){
            e.printStackTrace();
        }
        // Removing the dots from "6.4.1" gives 641, which is at least 610 and picks the shared
        // signer; "6.0.9" gives 609 and uses the local one. A version containing any other
        // non-digit character throws here. Both callbacks only log, so the caller never learns the
        // outcome.
        PlatformUtils.CHttpGet(context, COLLECT_URL, Integer.parseInt(SJoyMSDK.getInstance().getAppConfig(context).getSdk_version().replaceAll("\\.","")) >= 610 ? PlatformUtils.addSignParams(context,params) : addSignParams(params,context.getSharedPreferences("sjoy_pref", Context.MODE_PRIVATE).getString("app_key", "").trim()), new RSHttpCallback() {
            @Override
            public void onSuccess(String tag) {
                Log.e("VIVOSDK", "收集VIVO数据成功");
            }

            @Override
            public void onFail(int code, String msg) {
                Log.e("VIVOSDK", "收集VIVO数据失败：" + msg);
            }
        });

    }


    /**
     * 老版本的增加签名方式
     *
     * @param params  原始参数
     * @param app_key 平台添加游戏提供
     * @return 获得签名后的新参数
     */
    private static HashMap<String, String> addSignParams(HashMap<String, String> params, String app_key) {
        // Signs the map in place. Keys are sorted ascending, pairs with empty values are skipped,
        // and each pair is written as key=value&. app_key is then appended with no separator, and
        // the lowercase MD5 hex is stored under "sign". For example, {event=channel_info, tm=1700,
        // data=} hashes "event=channel_info&tm=1700&" followed by the key. A null map returns
        // null.
        if (params != null) {
            Set<String> keySet = params.keySet();
            int size = keySet.size();
            String[] keyArray = new String[size];
            Iterator<String> it = keySet.iterator();
            int i = 0;

            StringBuilder sb;
            String key;
            // The loop body is empty because the update clause itself copies the key set into
            // keyArray.
            for (sb = new StringBuilder(); it.hasNext(); keyArray[i++] = it.next()) {

            }

            Arrays.sort(keyArray);

            for (i = 0; i < size; ++i) {
                key = keyArray[i];
                String value = params.get(key);
                if (!TextUtils.isEmpty(value)) {
                    sb.append(key).append("=").append(value).append("&");
                }
            }
            sb.append(app_key);
            params.put("sign", EncryptUtils.encryptMD5ToString(sb.toString()).toLowerCase());
            return params;
        } else {
            return null;
        }

    }
}
