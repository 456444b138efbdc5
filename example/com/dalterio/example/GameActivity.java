/*
 * Hosts the SDK the way a game would: onCreate gets a PlatformCore from SJoyMSDK.init, passing
 * itself as both the Context and the PlatformCallBack. Pause and resume are forwarded to that
 * core. Every callback goes through heard, which prints it and counts it, so a driver can wait for
 * the next answer by comparing callbacks before and after a call.
 */
package com.dalterio.example;

import android.app.Activity;
import android.os.Bundle;

import com.dalterio.msdk.SJoyMSDK;
import com.dalterio.msdk.platform.api.PlatformCallBack;
import com.dalterio.msdk.platform.api.PlatformCore;

/**
 * The example's game: it starts the SDK when it is created and prints every callback it gets.
 */
public class GameActivity extends Activity implements PlatformCallBack {

    /**
     * Set only in onCreate, so the lifecycle forwards below rely on onCreate having run first.
     */
    public PlatformCore platform;
    /**
     * Grows by one per callback of any kind; it is never reset.
     */
    public int callbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        platform = SJoyMSDK.getInstance().init(this, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        platform.mOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        platform.mOnResume();
    }

    private void heard(String what) {
        callbacks++;
        System.out.println("[game] " + what);
    }

    @Override
    public void onInitSuccess() {
        heard("init success");
    }

    @Override
    public void onLoginResult(String result, Bundle data) {
        heard(result + " uid=" + data.getString("uid") + " token=" + data.getString("token") + " msg=" + data.getString("msg"));
    }

    @Override
    public void onPaySuccess(Bundle data) {
        heard("pay success");
    }

    @Override
    public void onPayFail(String msg) {
        heard("pay fail: " + msg);
    }

    @Override
    public void onExitGameSuccess() {
        heard("exit confirmed, finishing=" + isFinishing());
    }

    @Override
    public void onExitGameFail() {
        heard("exit cancelled");
    }
}
