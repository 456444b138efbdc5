package com.dalterio.module.login.page;

import android.app.Activity;

import com.dalterio.module.login.LoginPageManager;
import com.dalterio.module.login.page.base.Page;

/**
 * Shows the agreement named by type.
 */
public class AgreementPage extends Page<AgreementPage> {

    /**
     * The page the back key returns to from an agreement page.
     */
    public static String returnPage = LoginPageManager.MAIN_LOGIN_PAGE;

    public AgreementPage(Activity activity, String type, LoginPageManager manager) {
        super(activity, manager);
        label = type;
    }
}
