// Stand-in for the phone-number one-key sign-in SDK (not served by any registry): the delegate a
// registered layout is handed to once the SDK's page has inflated it.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    private View rootView;

    /** Called by the page before onViewCreated with the layout it inflated. */
    public void setRootView(View view) {
        rootView = view;
    }

    public abstract void onViewCreated(View view);

    /** Finds a view in the layout this delegate was created with. */
    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
