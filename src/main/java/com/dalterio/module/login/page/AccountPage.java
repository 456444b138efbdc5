/*
 * A login page whose view is a text naming a page; the three-argument constructor sets label, so
 * the text shows the given page id instead of the manager's current one.
 */
package com.dalterio.module.login.page;

import android.app.Activity;

import com.dalterio.module.login.LoginPageManager;
import com.dalterio.module.login.page.base.Page;

public class AccountPage extends Page<AccountPage> {

    public AccountPage(Activity activity, LoginPageManager manager) {
        super(activity, manager);
    }

    /**
     * Shows pageId, for one class serving under another page id.
     */
    public AccountPage(Activity activity, LoginPageManager manager, String pageId) {
        super(activity, manager);
        label = pageId;
    }
}
