/*
 * Every helper passes a fixed resource type to getIdentifier, so getId("rsdk_user_fpm_back_ibtn",
 * context) looks up an id of that name in the context's own package.
 */
package com.dalterio.framework.utils;

import android.content.Context;

/**
 * Looks resources up by name in the host package. Returns 0 when there is no such resource.
 */
public class ResourceUtils {

    public static int getLayoutId(String name, Context context) {
        return getIdentifier(name, "layout", context);
    }

    public static int getId(String name, Context context) {
        return getIdentifier(name, "id", context);
    }

    public static int getDimenId(String name, Context context) {
        return getIdentifier(name, "dimen", context);
    }

    public static int getStringId(String name, Context context) {
        return getIdentifier(name, "string", context);
    }

    public static int getColorId(String name, Context context) {
        return getIdentifier(name, "color", context);
    }

    public static int getDrawableId(String name, Context context) {
        return getIdentifier(name, "drawable", context);
    }

    public static int getIdentifier(String name, String type, Context context) {
        // Searches only the context's package, so resources of that name in other packages are not
        // found.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
