/*
 * A login page with no behaviour of its own; create() shows the manager's current page id as its
 * text.
 */
package com.dalterio.module.login.page;

import android.app.Activity;

import com.dalterio.module.login.LoginPageManager;
import com.dalterio.module.login.page.base.Page;

public class LoginHomePage extends Page<LoginHomePage> {

    public LoginHomePage(Activity activity, LoginPageManager manager) {
        super(activity, manager);
    }
}
