package com.dalterio.framework.utils;

import android.content.Context;

/**
 * Converts between pixels and dp, rounding to the nearest whole value.
 */
public class DimenUtils {

    public static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Like pxToDp, but by the scaled density, which includes the user's font scale.
     */
    public static int pxToScaledDp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
