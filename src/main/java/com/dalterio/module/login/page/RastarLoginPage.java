/*
 * A login page with no behaviour of its own; create() shows the manager's current page id as its
 * text.
 */
package com.dalterio.module.login.page;

import android.app.Activity;

import com.dalterio.module.login.LoginPageManager;
import com.dalterio.module.login.page.base.Page;

public class RastarLoginPage extends Page<RastarLoginPage> {

    public RastarLoginPage(Activity activity, LoginPageManager manager) {
        super(activity, manager);
    }
}
