/*
 * Reports failed channel login and order-creation requests to LogCollectCore under the current SDK
 * session, with fixed scene, child-scene and action IDs for each case. It also builds the JSON
 * detail string that callers can pass as extend.
 */
package com.dalterio.msdk.platform;

import android.content.Context;

import com.dalterio.module.datacollect.LogCollectCore;
import com.dalterio.msdk.SJoyMSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道请求异常错误
 * */
public class RSPlatformTracker {

    private static final String CHILD_SCENE_ID = "channel";
    private static final String SCENE_ID_LOGIN = "login";
    private static final String SCENE_ID_PAY = "pay";

    private static final String ACTION_ID_LOGIN_CHANNEL_REQUEST = "login-channel-request";
    private static final String ACTION_ID_PAY_CHANNEL_CREATE_ORDER = "pay-channel-createOrder";

    private static final String RESPDATA_PLATFORM_ERROR = "respdata-platform-error";

    public static void trackPlatformLoginApiError(Context context,String extend){
        // Only the scene and action IDs differ between the two trackers; all other positional
        // arguments are identical.
        LogCollectCore.onEvenTrackingError(context, SJoyMSDK.getInstance().getSessionId(context), SCENE_ID_LOGIN, CHILD_SCENE_ID, ACTION_ID_LOGIN_CHANNEL_REQUEST, RESPDATA_PLATFORM_ERROR, null, "","",null,true,extend);
    }

    public static void trackPlatformPayApiError(Context context,String extend){
        LogCollectCore.onEvenTrackingError(context, SJoyMSDK.getInstance().getSessionId(context), SCENE_ID_PAY, CHILD_SCENE_ID, ACTION_ID_PAY_CHANNEL_CREATE_ORDER, RESPDATA_PLATFORM_ERROR, null, "","",null,true,extend);
    }

    /**
     * For (500, "timeout") this returns {"code":500,"message":"timeout"}. A null msg leaves
     * message out, because JSONObject.put removes a key whose value is null.
     */
    public static String createObjStr(int code,String msg){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("message", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
