/*
 * A login page adding nothing to Page; create() shows the manager's current page id as text.
 */
package com.dalterio.module.login.page;

import android.app.Activity;

import com.dalterio.module.login.LoginPageManager;
import com.dalterio.module.login.page.base.Page;

public class FindPwdPage extends Page<FindPwdPage> {

    public FindPwdPage(Activity activity, LoginPageManager manager) {
        super(activity, manager);
    }
}
