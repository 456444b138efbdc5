// Stand-in for the phone-number one-key sign-in SDK (not served by any registry): the look of its
// login page. Every setter keeps its value by the setter's name; the stand-in page reads the ones it uses.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records each setter's argument in an insertion-ordered map under the setter's name without "set"
 * and with a lower-case first letter. The two-argument setters store a two-element array, name
 * then url or base color then color. A second call to the same setter replaces the first value.
 * create copies the map, so later setter calls on the same builder leave configs already created
 * unchanged.
 */
public class AuthUIConfig {

    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    /** The value the setter named "set" + key (first letter upper case) was given, or null. */
    Object get(String key) {
        return values.get(key);
    }

    public static class Builder {

        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setNavHidden(boolean v) { return put("navHidden", v); }
        public Builder setStatusBarHidden(boolean v) { return put("statusBarHidden", v); }
        public Builder setStatusBarUIFlag(int v) { return put("statusBarUIFlag", v); }
        public Builder setWebViewStatusBarColor(int v) { return put("webViewStatusBarColor", v); }
        public Builder setProtocolAction(String v) { return put("protocolAction", v); }
        public Builder setPageBackgroundPath(String v) { return put("pageBackgroundPath", v); }
        public Builder setPackageName(String v) { return put("packageName", v); }
        public Builder setLogoHidden(boolean v) { return put("logoHidden", v); }
        public Builder setSloganHidden(boolean v) { return put("sloganHidden", v); }
        public Builder setNumberColor(int v) { return put("numberColor", v); }
        public Builder setNumberSizeDp(int v) { return put("numberSizeDp", v); }
        public Builder setNumFieldOffsetY(int v) { return put("numFieldOffsetY", v); }
        public Builder setLogBtnText(String v) { return put("logBtnText", v); }
        public Builder setLogBtnTextColor(int v) { return put("logBtnTextColor", v); }
        public Builder setLogBtnTextSizeDp(int v) { return put("logBtnTextSizeDp", v); }
        public Builder setLogBtnHeight(int v) { return put("logBtnHeight", v); }
        public Builder setLogBtnMarginLeftAndRight(int v) { return put("logBtnMarginLeftAndRight", v); }
        public Builder setLogBtnBackgroundPath(String v) { return put("logBtnBackgroundPath", v); }
        public Builder setLogBtnOffsetY(int v) { return put("logBtnOffsetY", v); }
        public Builder setLogBtnLayoutGravity(int v) { return put("logBtnLayoutGravity", v); }
        public Builder setSwitchAccHidden(boolean v) { return put("switchAccHidden", v); }
        public Builder setSwitchAccText(String v) { return put("switchAccText", v); }
        public Builder setSwitchAccTextColor(int v) { return put("switchAccTextColor", v); }
        public Builder setSwitchAccTextSizeDp(int v) { return put("switchAccTextSizeDp", v); }
        public Builder setSwitchOffsetY(int v) { return put("switchOffsetY", v); }
        public Builder setPrivacyConectTexts(String[] v) { return put("privacyConectTexts", v); }
        public Builder setPrivacyBefore(String v) { return put("privacyBefore", v); }
        public Builder setPrivacyOffsetY(int v) { return put("privacyOffsetY", v); }
        public Builder setPrivacyState(boolean v) { return put("privacyState", v); }
        public Builder setPrivacyTextSize(int v) { return put("privacyTextSize", v); }
        public Builder setUncheckedImgPath(String v) { return put("uncheckedImgPath", v); }
        public Builder setCheckedImgPath(String v) { return put("checkedImgPath", v); }
        public Builder setCheckBoxWidth(int v) { return put("checkBoxWidth", v); }
        public Builder setScreenOrientation(int v) { return put("screenOrientation", v); }
        public Builder setPrivacyMargin(int v) { return put("privacyMargin", v); }
        public Builder setCheckBoxHeight(int v) { return put("checkBoxHeight", v); }
        public Builder setCheckboxHidden(boolean v) { return put("checkboxHidden", v); }
        public Builder setVendorPrivacyPrefix(String v) { return put("vendorPrivacyPrefix", v); }
        public Builder setVendorPrivacySuffix(String v) { return put("vendorPrivacySuffix", v); }
        public Builder setLogBtnToastHidden(boolean v) { return put("logBtnToastHidden", v); }
        public Builder setDialogWidth(int v) { return put("dialogWidth", v); }
        public Builder setDialogHeight(int v) { return put("dialogHeight", v); }
        public Builder setDialogBottom(boolean v) { return put("dialogBottom", v); }
        public Builder setProtocolGravity(int v) { return put("protocolGravity", v); }
        public Builder setProtocolLayoutGravity(int v) { return put("protocolLayoutGravity", v); }
        public Builder setPrivacyAlertIsNeedShow(boolean v) { return put("privacyAlertIsNeedShow", v); }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean v) { return put("privacyAlertIsNeedAutoLogin", v); }
        public Builder setPrivacyAlertAlignment(int v) { return put("privacyAlertAlignment", v); }
        public Builder setPrivacyAlertBackgroundColor(int v) { return put("privacyAlertBackgroundColor", v); }
        public Builder setPrivacyAlertMaskAlpha(float v) { return put("privacyAlertMaskAlpha", v); }
        public Builder setPrivacyAlertWidth(int v) { return put("privacyAlertWidth", v); }
        public Builder setPrivacyAlertHeight(int v) { return put("privacyAlertHeight", v); }
        public Builder setPrivacyAlertCornerRadiusArray(int[] v) { return put("privacyAlertCornerRadiusArray", v); }
        public Builder setPrivacyAlertTitleTextSize(int v) { return put("privacyAlertTitleTextSize", v); }
        public Builder setPrivacyAlertTitleColor(int v) { return put("privacyAlertTitleColor", v); }
        public Builder setPrivacyAlertTitleOffsetY(int v) { return put("privacyAlertTitleOffsetY", v); }
        public Builder setPrivacyAlertTitleContent(String v) { return put("privacyAlertTitleContent", v); }
        public Builder setPrivacyAlertContentHorizontalMargin(int v) { return put("privacyAlertContentHorizontalMargin", v); }
        public Builder setPrivacyAlertContentVerticalMargin(int v) { return put("privacyAlertContentVerticalMargin", v); }
        public Builder setPrivacyAlertContentTextSize(int v) { return put("privacyAlertContentTextSize", v); }
        public Builder setPrivacyAlertContentColor(int v) { return put("privacyAlertContentColor", v); }
        public Builder setPrivacyAlertContentBaseColor(int v) { return put("privacyAlertContentBaseColor", v); }
        public Builder setPrivacyAlertContentAlignment(int v) { return put("privacyAlertContentAlignment", v); }
        public Builder setPrivacyAlertBefore(String v) { return put("privacyAlertBefore", v); }
        public Builder setPrivacyAlertCloseBtnShow(boolean v) { return put("privacyAlertCloseBtnShow", v); }
        public Builder setPrivacyAlertTitleBackgroundColor(int v) { return put("privacyAlertTitleBackgroundColor", v); }
        public Builder setPrivacyAlertContentBackgroundColor(int v) { return put("privacyAlertContentBackgroundColor", v); }
        public Builder setPrivacyAlertBtnTextColor(int v) { return put("privacyAlertBtnTextColor", v); }
        public Builder setPrivacyAlertBtnTextSize(int v) { return put("privacyAlertBtnTextSize", v); }
        public Builder setPrivacyAlertBtnContent(String v) { return put("privacyAlertBtnContent", v); }
        public Builder setPrivacyAlertBtnGrivaty(int[] v) { return put("privacyAlertBtnGrivaty", v); }
        public Builder setTapPrivacyAlertMaskCloseAlert(boolean v) { return put("tapPrivacyAlertMaskCloseAlert", v); }
        public Builder setPrivacyAlertBtnHorizontalMargin(int v) { return put("privacyAlertBtnHorizontalMargin", v); }
        public Builder setPrivacyAlertBtnBackgroundImgPath(String v) { return put("privacyAlertBtnBackgroundImgPath", v); }
        public Builder setPrivacyAlertBtnWidth(int v) { return put("privacyAlertBtnWidth", v); }
        public Builder setPrivacyAlertBtnHeigth(int v) { return put("privacyAlertBtnHeigth", v); }
        public Builder setPrivacyAlertBtnVerticalMargin(int v) { return put("privacyAlertBtnVerticalMargin", v); }
        public Builder setPrivacyAlertTitleTypeface(Typeface v) { return put("privacyAlertTitleTypeface", v); }
        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", new String[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", new String[]{name, url}); }
        public Builder setAppPrivacyColor(int baseColor, int color) { return put("appPrivacyColor", new int[]{baseColor, color}); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new LinkedHashMap<>(values));
        }
    }
}
