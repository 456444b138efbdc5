package com.dalterio.module.login.page.base;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalterio.module.login.LoginPageManager;

/**
 * One page of the login dialog. Its view is a text naming the page: label when a subclass sets
 * one, otherwise the id the manager is showing when the page is built.
 */
public abstract class Page<T extends Page<T>> {

    protected Activity activity;

    protected LoginPageManager manager;

    protected String label;

    private View view;

    public Page(Activity activity, LoginPageManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    public void create() {
        TextView textView = new TextView(activity);
        textView.setText(label != null ? label : manager.currentPage);
        view = textView;
    }

    public View getView() {
        return view;
    }

    /**
     * The page holds nothing beyond its fixed view, so there is nothing to refresh or release.
     */
    public void resume() {
    }

    public void destroy() {
    }
}
