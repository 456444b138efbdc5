/*
 * A login page adding nothing to Page, so create() shows the id the manager is currently showing.
 */
package com.dalterio.module.login.page;

import android.app.Activity;

import com.dalterio.module.login.LoginPageManager;
import com.dalterio.module.login.page.base.Page;

public class AuthCodePage extends Page<AuthCodePage> {

    public AuthCodePage(Activity activity, LoginPageManager manager) {
        super(activity, manager);
    }
}
