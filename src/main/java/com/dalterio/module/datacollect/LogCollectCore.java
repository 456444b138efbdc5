package com.dalterio.module.datacollect;

import android.content.Context;
import android.util.Log;

import com.dalterio.framework.callback.RSHttpCallback;
import com.dalterio.msdk.model.constant.MsdkConstant;
import com.dalterio.msdk.platform.api.PlatformUtils;

import java.util.HashMap;

/**
 * Sends error reports to the SDK server.
 */
public class LogCollectCore {

    private static final String TAG = "LogCollectCore";
    private static final String ERROR_URL = "https://" + MsdkConstant.SDK_HOST + "/api/log/error";

    /**
     * Reports one error at once; null values are left out.
     */
    public static void onEvenTrackingError(Context context, String sessionId, String sceneId, String childSceneId,
                                           String actionId, String errorType, String errorCode, String requestUrl,
                                           String requestData, String response, boolean now, String extend) {
        HashMap<String, String> params = new HashMap<>();
        put(params, "session_id", sessionId);
        put(params, "scene_id", sceneId);
        put(params, "child_scene_id", childSceneId);
        put(params, "action_id", actionId);
        put(params, "error_type", errorType);
        put(params, "error_code", errorCode);
        put(params, "request_url", requestUrl);
        put(params, "request_data", requestData);
        put(params, "response", response);
        put(params, "extend", extend);
        PlatformUtils.CHttpGet(context, ERROR_URL, PlatformUtils.addSignParams(context, params), new RSHttpCallback() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "error report sent");
            }

            @Override
            public void onFail(int code, String msg) {
                Log.w(TAG, "error report failed: " + code + " " + msg);
            }
        });
    }

    private static void put(HashMap<String, String> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }
}
