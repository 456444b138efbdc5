package com.dalterio.framework.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class WebLauncher {

    /**
     * Opens the url in a viewer that handles it. The type travels with the intent as "web_type".
     */
    public static void open(Activity activity, String url, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("web_type", type);
        activity.startActivity(intent);
    }
}
