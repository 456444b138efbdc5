package com.dalterio.msdk.platform.api;

import android.os.Bundle;

/**
 * The game's listener for the platform's results.
 */
public interface PlatformCallBack {

    void onInitSuccess();

    /**
     * result is one of MsdkConstant's CALLBACK_LOGIN_* / CALLBACK_SWITCH_* values; data holds
     * "uid" and "token" on success, "msg" on fail.
     */
    void onLoginResult(String result, Bundle data);

    void onPaySuccess(Bundle data);

    void onPayFail(String msg);

    void onExitGameSuccess();

    void onExitGameFail();
}
