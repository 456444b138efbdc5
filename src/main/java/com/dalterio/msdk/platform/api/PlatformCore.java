/*
 * Base of a channel platform. mInit stores the context that getPlatformConfig and loginToServer
 * use later, so it must run first. Every result goes through getPlatformCallBack(), so
 * setPlatformCallBack must be set before any result arrives. userPay asks the SDK server for an
 * order, adds its number and channel data to the game's pay map and passes that map to mUserPay.
 * loginToServer checks a channel login and gives back a uid and token bundle, or a failure that is
 * tracked first. The handleLoginAndSwitchCallback* methods map a success, fail or cancel to the
 * login or switch callback value.
 */
package com.dalterio.msdk.platform.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dalterio.framework.callback.RSCLoginCallback;
import com.dalterio.framework.callback.RSHttpCallback;
import com.dalterio.msdk.model.constant.MsdkConstant;
import com.dalterio.msdk.platform.RSPlatformTracker;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Base of a channel platform: keeps the game's callback and context, talks to the SDK server for
 * login and orders, and turns login results into the game's callback values. The channel class
 * does the channel's own work in the m* jobs.
 */
public abstract class PlatformCore {

    private static final String TAG = "SJoyMSDK";
    /**
     * Both URLs are fixed from MsdkConstant.SDK_HOST when the class loads; PlatformUtils.buildUrl
     * can still replace their scheme and host.
     */
    private static final String LOGIN_URL = "https://" + MsdkConstant.SDK_HOST + "/api/user/login";
    private static final String PAY_ORDER_URL = "https://" + MsdkConstant.SDK_HOST + "/api/pay/order";

    /**
     * Null until mInit runs; getPlatformConfig and loginToServer pass it on as it stands.
     */
    private Context mContext;
    private PlatformCallBack mPlatformCallBack;
    private PlatformConfig mPlatformConfig;
    // Sent as "platform_data" with each order.
    private String mPlatformPayData;

    /**
     * Must run before getPlatformConfig or loginToServer, because both read mContext.
     */
    public void mInit(Context context) {
        mContext = context;
        sendLog("init");
    }

    /**
     * The m* methods only log here; a channel subclass overrides them to do its own work.
     */
    public void mUserLogin(Context context) {
        sendLog("login");
    }

    public void mUserSwitch(Context context) {
        sendLog("switch account");
    }

    /**
     * Empty hooks for the activity's pause and resume.
     */
    public void mOnPause() {
    }

    public void mOnResume() {
    }

    /**
     * Channel payment of an order the SDK server made; payData holds its order no and cch data.
     */
    public void mUserPay(Context context, HashMap<String, String> payData) {
        sendLog("pay");
    }

    public void mExitGame(Context context) {
        sendLog("exit game");
    }

    public void mRoleCreate(HashMap<String, String> roleInfoMap) {
        // The map is logged through its toString, so every role field ends up in the log.
        sendLog("role create " + roleInfoMap);
    }

    public void mRoleEnterGame(HashMap<String, String> roleInfoMap) {
        sendLog("role enter game " + roleInfoMap);
    }

    public void mRoleUpgrade(HashMap<String, String> roleInfoMap) {
        sendLog("role upgrade " + roleInfoMap);
    }

    public void mRoleUpdate(HashMap<String, String> roleInfoMap) {
        sendLog("role update " + roleInfoMap);
    }

    /**
     * Has the SDK server make the order for the game's pay data, then starts the channel payment.
     */
    public void userPay(final Context context, final HashMap<String, String> payData) {
        // The copy keeps the fields added below, and the sign that addSignParams puts in, out of
        // the game's payData.
        HashMap<String, String> params = new HashMap<>(payData);
        // Null until setPlatformPayData is called. In that case the sign skips it and buildUrl
        // leaves the key out of the query.
        params.put("platform_data", mPlatformPayData);
        PlatformUtils.CHttpGet(context, PAY_ORDER_URL, PlatformUtils.addSignParams(context, params), new RSHttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // An absent code reads as -1, so only an explicit 0 counts as success; for
                    // example {"code":1,"msg":"x"} gives onPayFail("x").
                    if (json.optInt("code", -1) == 0) {
                        JSONObject data = json.getJSONObject("data");
                        // The order number and the cch_data JSON text are written into the game's
                        // own payData, which mUserPay then receives.
                        payData.put(MsdkConstant.PAY_ORDER_NO_M, data.getString("order_no"));
                        payData.put(MsdkConstant.PAY_ORDER_CCH_DATA, data.getJSONObject("cch_data").toString());
                        // Runs on the main looper, because CHttpGet posts its answer there.
                        mUserPay(context, payData);
                    } else {
                        getPlatformCallBack().onPayFail(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or a success missing data, order_no or cch_data,
                    // ends as onPayFail with the parser's message.
                    getPlatformCallBack().onPayFail(e.getMessage());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Covers a non-200 status and a failed request; msg is the response body or the
                // exception message from CHttpGet.
                getPlatformCallBack().onPayFail(msg);
            }
        });
    }

    public void setPlatformPayData(String platformPayData) {
        mPlatformPayData = platformPayData;
    }

    /**
     * Read from the assets on first use.
     */
    public PlatformConfig getPlatformConfig() {
        // Built lazily from mContext, so mInit must have run first; later calls reuse the same
        // object.
        if (mPlatformConfig == null) {
            mPlatformConfig = new PlatformConfig(mContext);
        }
        return mPlatformConfig;
    }

    public PlatformCallBack getPlatformCallBack() {
        return mPlatformCallBack;
    }

    public void setPlatformCallBack(PlatformCallBack callBack) {
        mPlatformCallBack = callBack;
    }

    public void sendLog(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * Checks the channel login with the SDK server; success gives a bundle with "uid" and "token".
     */
    public void loginToServer(HashMap<String, String> params, final RSCLoginCallback callback) {
        // addSignParams signs params in place, so the caller's map gains the common params and
        // "sign".
        PlatformUtils.CHttpGet(mContext, LOGIN_URL, PlatformUtils.addSignParams(mContext, params), new RSHttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // An absent code reads as -1 and takes the fail path.
                    int code = json.optInt("code", -1);
                    if (code == 0) {
                        JSONObject data = json.getJSONObject("data");
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", data.getString("uid"));
                        bundle.putString("token", data.getString("token"));
                        callback.onSuccess(bundle);
                    } else {
                        // The server's error code and message are tracked, then passed to the
                        // callback.
                        loginFail(code, json.optString("msg"), callback);
                    }
                } catch (JSONException e) {
                    // Malformed JSON, or a success missing data, uid or token, is reported with
                    // code -1.
                    loginFail(-1, e.getMessage(), callback);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                loginFail(code, msg, callback);
            }
        });
    }

    private void loginFail(int code, String msg, RSCLoginCallback callback) {
        // Every failure path of loginToServer goes through here, so each one is tracked before the
        // callback hears it.
        RSPlatformTracker.trackPlatformLoginApiError(mContext, RSPlatformTracker.createObjStr(code, msg));
        callback.onFail(msg);
    }

    public void handleLoginAndSwitchCallbackBundle(boolean isSwitch, Bundle bundle) {
        // isSwitch picks the switch value or the login value; the bundle, such as the uid and
        // token from loginToServer, is passed on as given.
        getPlatformCallBack().onLoginResult(isSwitch ? MsdkConstant.CALLBACK_SWITCH_SUCCESS : MsdkConstant.CALLBACK_LOGIN_SUCCESS, bundle);
    }

    public void handleLoginAndSwitchCallbackFail(boolean isSwitch, String msg) {
        // A failure carries only "msg", as PlatformCallBack describes.
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        getPlatformCallBack().onLoginResult(isSwitch ? MsdkConstant.CALLBACK_SWITCH_FAIL : MsdkConstant.CALLBACK_LOGIN_FAIL, bundle);
    }

    public void handleLoginAndSwitchCallbackCancel(boolean isSwitch) {
        // A cancel sends an empty Bundle, never null.
        getPlatformCallBack().onLoginResult(isSwitch ? MsdkConstant.CALLBACK_SWITCH_CANCEL : MsdkConstant.CALLBACK_LOGIN_CANCEL, new Bundle());
    }
}
