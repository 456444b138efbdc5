/*
 * Builds the error fields into one map, has PlatformUtils add the signing fields, and sends them
 * with CHttpGet to the server's error path. The answer is only logged; the caller gets no result
 * back.
 */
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
    /**
     * Built once from MsdkConstant.SDK_HOST and always sent over https to that host.
     */
    private static final String ERROR_URL = "https://" + MsdkConstant.SDK_HOST + "/api/log/error";

    /**
     * Reports one error at once; null values are not sent.
     */
    public static void onEvenTrackingError(Context context, String sessionId, String sceneId, String childSceneId,
                                           String actionId, String errorType, String errorCode, String requestUrl,
                                           String requestData, String response, boolean now, String extend) {
        // The keys here are the field names the server receives; an unused field can be passed as
        // null.
        HashMap<String, String> params = new HashMap<>();
        params.put("session_id", sessionId);
        params.put("scene_id", sceneId);
        params.put("child_scene_id", childSceneId);
        params.put("action_id", actionId);
        params.put("error_type", errorType);
        params.put("error_code", errorCode);
        params.put("request_url", requestUrl);
        params.put("request_data", requestData);
        params.put("response", response);
        params.put("extend", extend);
        // Signing is done after all fields are in the map, so every field is signed.
        PlatformUtils.CHttpGet(context, ERROR_URL, PlatformUtils.addSignParams(context, params), new RSHttpCallback() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "error report sent");
            }

            @Override
            public void onFail(int code, String msg) {
                // code is -1 when no answer came, otherwise the HTTP status.
                Log.w(TAG, "error report failed: " + code + " " + msg);
            }
        });
    }
}
