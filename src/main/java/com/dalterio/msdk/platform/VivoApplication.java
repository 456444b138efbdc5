/*
 * Application subclass that sets up SpUtil and calls VivoUnionSDK.onPrivacyAgreed only when the
 * stored privacyPass flag is true, so launches before consent skip that call.
 */
package com.dalterio.msdk.platform;

import android.app.Application;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoApplication extends Application {

    private static final String CCH_Name = "Vivo Sdk-->";

    private boolean doInit;

    @Override
    public void onCreate() {
        super.onCreate();
        // SpUtil must be initialised before getBoolean is read.
        SpUtil.getInstance().init(this);
        boolean isAgreePrivacy = SpUtil.getInstance().getBoolean("privacyPass",false);
        if(isAgreePrivacy) {
            System.out.println(CCH_Name + "call onPrivacyAgreed");
            VivoUnionSDK.onPrivacyAgreed(this);
        }
    }

    public boolean isDoInit(){
        return doInit;
    }

}
