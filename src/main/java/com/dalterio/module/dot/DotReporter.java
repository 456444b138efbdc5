package com.dalterio.module.dot;

import android.content.Context;
import android.util.Log;

import com.dalterio.framework.callback.RSHttpCallback;
import com.dalterio.msdk.model.constant.MsdkConstant;
import com.dalterio.msdk.platform.api.PlatformUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Sends event reports to the SDK server.
 */
public class DotReporter {

    private static final String TAG = "DotReporter";

    /**
     * Sends one event report, signed, right away. Every caller passes now as true; there is no
     * queue for later sending.
     */
    public static void report(Context context, String appId, String type, String scene, final String event,
                              String value, String extra, boolean now, String eventId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("event", event);
        params.put("event_id", eventId);
        params.put("type", type);
        params.put("scene", scene);
        params.put("value", value);
        params.put("extra", extra);
        PlatformUtils.CHttpGet(context, "https://" + MsdkConstant.SDK_HOST + "/api/dot/report",
                PlatformUtils.addSignParams(context, params), new RSHttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // The server answers {"code":0,...}; any other code is a refusal.
                        try {
                            if (new JSONObject(result).getInt("code") == 0) {
                                Log.d(TAG, "report " + event + " sent");
                                return;
                            }
                        } catch (JSONException e) {
                            // unreadable answer, logged as a failure below
                        }
                        Log.w(TAG, "report " + event + " refused: " + result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.w(TAG, "report " + event + " failed: " + code + " " + msg);
                    }
                });
    }
}
