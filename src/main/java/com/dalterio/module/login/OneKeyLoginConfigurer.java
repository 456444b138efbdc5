/*
 * Sets up an auth helper's one-key phone login page as a dialog with custom layouts, privacy
 * wording, sizes and a privacy alert, all in one configureAuthPage call. The constructor stores
 * the helper and host activity. configureAuthPage first clears the helper's custom view and layout
 * registrations, then registers a header layout and a privacy dialog layout whose delegates wire
 * click handlers when the views are created, and finally applies the UI builder config. The
 * header's close handler reports an event, closes the page, detaches the auth listener and sends a
 * cancel to one of two listeners held by LoginResultHolder. The bubble tips view is caught in a
 * field when the header view is created and read back through a getter.
 */
package com.dalterio.module.login;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.dalterio.framework.config.SdkInfo;
import com.dalterio.framework.config.ProtocolUrls;
import com.dalterio.framework.utils.DimenUtils;
import com.dalterio.framework.utils.ResourceUtils;
import com.dalterio.module.dot.DotConfig;
import com.dalterio.module.dot.DotReporter;

/**
 * Holds no state of its own beyond the two collaborators and the captured tips view. Each handler
 * registered here reads the helper and activity from the fields at click time, not when the
 * handler is built.
 */
public class OneKeyLoginConfigurer {

    /**
     * Public and non-final. The click handlers below read this field when they run, so reassigning
     * it after configureAuthPage changes which helper they close and detach.
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * Serves as the context for resource lookups, sizing, dot reports and the package name. The
     * click handlers read this field when they run, so a later reassignment also affects them.
     */
    public Activity activity;
    /**
     * Stays null until the header layout's onViewCreated runs. It is overwritten each time that
     * callback fires, so it always points at the most recently created header view.
     */
    private TextView bubbleTipsView;

    public OneKeyLoginConfigurer(PhoneNumberAuthHelper authHelper, Activity activity) {
        this.authHelper = authHelper;
        this.activity = activity;
    }

    /**
     * Returns null if called before the header layout has been created, or if the lookup inside
     * onViewCreated found no view with that id.
     */
    public TextView getBubbleTipsView() {
        return bubbleTipsView;
    }

    /**
     * 一键登录页面配置
     */
    public void configureAuthPage() {
        // Clears all four kinds of custom registration (view and XML, for the page and for the
        // privacy dialog) first. Only the two XML layouts added below are then in place, even when
        // this method runs more than once.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removePrivacyAuthRegisterViewConfig();
        authHelper.removePrivacyRegisterXmlConfig();
        // portrait uses a fixed width, landscape converts the dimension resource
        int dialogWidth = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 330 : DimenUtils.pxToScaledDp(activity, activity.getResources().getDimensionPixelOffset(ResourceUtils.getDimenId("rsdk_user_quicklogin_dialog_width", activity)));
        // Registers the header layout by name through ResourceUtils. The delegate's onViewCreated
        // receives the inflated view, and that is the only place its child views are looked up and
        // wired.
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(ResourceUtils.getIdentifier("rsdk_user_login_logo", "layout", activity), new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Caught here so code outside this class can reach the tips view through
                        // getBubbleTipsView once the page has been created.
                        bubbleTipsView = view.findViewById(ResourceUtils.getId("rsdk_user_main_login_bubble_tips", activity));
                        ImageButton backButton = view.findViewById(ResourceUtils.getId("rsdk_user_fpm_back_ibtn", activity));
                        // The back button in the shared layout is hidden, so on this page the
                        // close button is the only control in the header that leaves it.
                        backButton.setVisibility(View.GONE);

                        ImageButton closeButton = view.findViewById(ResourceUtils.getId("rsdk_user_fpm_close_ibtn", activity));
                        // The order inside the handler matters: the click is reported first, then
                        // the page closes, the auth listener is detached, and only then is the
                        // cancel delivered. After that, the single notice the caller receives is
                        // the one sent through LoginResultHolder.
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reports the close click under the same key string it uses to
                                // look up the event id in DotConfig.Events.ids. The app id is read
                                // from SdkInfo on each click.
                                DotReporter.report(activity, SdkInfo.getAppId(activity), "sdkDot", "sdkDot", "click_prefetch_pagenumber_close", "", "", true, DotConfig.Events.ids.get("click_prefetch_pagenumber_close"));
                                authHelper.quitLoginPage();
                                // Clearing the listener after quitLoginPage means the cancellation
                                // below goes out only through LoginResultHolder and not through
                                // the auth listener.
                                authHelper.setAuthListener(null);
                                // Exactly one listener receives the cancel. When
                                // useAlternateCallback() is false it goes to loginListener; when
                                // it is true it goes to switchListener. Both get the same message
                                // string.
                                if(!LoginResultHolder.getInstance().useAlternateCallback()){
                                    LoginResultHolder.getInstance().loginListener.onCancel("用户取消操作");
                                }else{
                                    LoginResultHolder.getInstance().switchListener.onCancel("用户取消操作");
                                }
                            }
                        });
                    }
                })
                .build());
        // Registers the custom privacy dialog layout. Here the layout id comes from getLayoutId,
        // while the header used getIdentifier with the "layout" type.
        authHelper.addPrivacyRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(ResourceUtils.getLayoutId("rsdk_custom_privacy_dialog", activity), new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Calls the delegate's own findViewById rather than the view passed in,
                        // then wires the disagree button straight away without keeping a reference
                        // to it.
                        findViewById(ResourceUtils.getId("rsdk_privacy_disagree", activity)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reports the disagree click with the same pattern as the close
                                // button: the key string doubles as the lookup key for its event
                                // id.
                                DotReporter.report(activity, SdkInfo.getAppId(activity), "sdkDot", "sdkDot", "click_prefetch_pagenumber_policy_no", "", "", true, DotConfig.Events.ids.get("click_prefetch_pagenumber_policy_no"));
                                // Closes only the privacy page. Unlike the close button, this path
                                // sends no cancel to LoginResultHolder and leaves the auth
                                // listener in place, so the login page and its callbacks stay
                                // active.
                                authHelper.quitPrivacyPage();
                            }
                        });
                    }
                })
                .build());

        // The agreement checkbox starts unchecked. Because the privacy alert is enabled with
        // auto-login, tapping login without agreeing shows the alert first, and confirming there
        // continues the login. Most sizes come from dimension resources, which are read in pixels
        // and converted with pxToDp. The privacy alert button margins are instead converted with
        // dipToPx. The protocol action is the host package name plus ".protocolWeb", so it differs
        // for each app that embeds this code. The screen orientation follows the current
        // configuration. Tapping the alert mask does not close the alert, so the user must use its
        // button.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavHidden(true)
                .setStatusBarHidden(true)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setProtocolAction(activity.getPackageName() + ".protocolWeb")
                .setPageBackgroundPath("rsdk_dialog_bg_bind_phone")
                .setPackageName(activity.getPackageName())
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setNumberColor(Color.parseColor("#1D1D1D"))
                .setNumberSizeDp(DimenUtils.pxToDp(activity, activity.getResources().getDimensionPixelOffset(ResourceUtils.getDimenId("rsdk_user_quicklogin_number_size", activity))))
                .setNumFieldOffsetY(DimenUtils.pxToDp(activity, activity.getResources().getDimensionPixelOffset(ResourceUtils.getDimenId("rsdk_user_quicklogin_number_offsety", activity))))
                .setLogBtnText(activity.getResources().getString(ResourceUtils.getStringId("rsdk_user_quicklogin_btn_text", activity)))
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSizeDp(DimenUtils.pxToDp(activity, activity.getResources().getDimensionPixelOffset(ResourceUtils.getDimenId("rsdk_user_quicklogin_logbtn_size", activity))))
                .setLogBtnHeight(DimenUtils.pxToDp(activity, activity.getResources().getDimensionPixelOffset(ResourceUtils.getDimenId("rsdk_user_quicklogin_logbtn_height", activity))))
                .setLogBtnMarginLeftAndRight(DimenUtils.pxToDp(activity, activity.getResources().getDimensionPixelOffset(ResourceUtils.getDimenId("rsdk_user_quicklogin_logbtn_margin_leftandright", activity))))
                .setLogBtnBackgroundPath("rsdk_btn_bg_red")
                .setLogBtnOffsetY(DimenUtils.pxToDp(activity, activity.getResources().getDimensionPixelOffset(ResourceUtils.getDimenId("rsdk_user_quicklogin_logbtn_offsety", activity))))
                .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setSwitchAccHidden(false)
                .setSwitchAccText(activity.getResources().getString(ResourceUtils.getStringId("rsdk_user_quicklogin_other", activity)))
                .setSwitchAccTextColor(Color.parseColor("#E21626"))
                .setSwitchAccTextSizeDp(DimenUtils.pxToDp(activity, activity.getResources().getDimensionPixelOffset(ResourceUtils.getDimenId("rsdk_user_quicklogin_switchacc_size", activity))))
                .setSwitchOffsetY(DimenUtils.pxToDp(activity, activity.getResources().getDimensionPixelOffset(ResourceUtils.getDimenId("rsdk_user_quicklogin_switchacc_offsety", activity))))
                .setAppPrivacyOne(activity.getResources().getString(ResourceUtils.getStringId("rsdk_user_quicklogin_privacy_protocols_text", activity)), ProtocolUrls.PROTOCOL_URL)
                .setAppPrivacyTwo(activity.getResources().getString(ResourceUtils.getStringId("rsdk_user_quicklogin_privacy_text", activity)), ProtocolUrls.PRIVACY_URL)
                .setPrivacyConectTexts(new String[]{activity.getResources().getString(ResourceUtils.getStringId("rsdk_user_quicklogin_privacy_conect_text_one", activity)), activity.getResources().getString(ResourceUtils.getStringId("rsdk_user_quicklogin_privacy_conect_text_two", activity))})
                .setAppPrivacyColor(activity.getResources().getColor(ResourceUtils.getColorId("rsdk_text_gray", activity)), activity.getResources().getColor(ResourceUtils.getColorId("rsdk_red", activity)))
                .setPrivacyBefore(activity.getResources().getString(ResourceUtils.getStringId("rsdk_user_quicklogin_privacybefore", activity)))
                .setPrivacyOffsetY(DimenUtils.pxToDp(activity, activity.getResources().getDimensionPixelOffset(ResourceUtils.getDimenId("rsdk_user_quicklogin_privacy_offsety", activity))))
                .setPrivacyState(false)
                .setPrivacyTextSize(10)
                .setUncheckedImgPath("rsdk_user_onekeylogin_no_agree")
                .setCheckedImgPath("rsdk_user_onekeylogin_agree")
                .setCheckBoxWidth(14)
                .setScreenOrientation(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                .setPrivacyMargin(DimenUtils.pxToDp(activity, activity.getResources().getDimensionPixelOffset(ResourceUtils.getDimenId("rsdk_user_quicklogin_privacy_margin", activity))))
                .setCheckBoxHeight(14)
                .setCheckboxHidden(false)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogBtnToastHidden(true)
                .setDialogWidth(dialogWidth)
                .setDialogHeight(DimenUtils.pxToDp(activity, activity.getResources().getDimensionPixelOffset(ResourceUtils.getDimenId("rsdk_user_quicklogin_dialog_height", activity))))
                .setDialogBottom(false)
                .setProtocolGravity(Gravity.CENTER)
                .setProtocolLayoutGravity(Gravity.LEFT)
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertBackgroundColor(Color.parseColor("#F9F9F9"))
                .setPrivacyAlertMaskAlpha(0.6f)
                .setPrivacyAlertWidth(DimenUtils.pxToDp(activity, activity.getResources().getDimensionPixelOffset(ResourceUtils.getDimenId("rsdk_user_phone_bind_width", activity))))
                .setPrivacyAlertHeight(160)
                .setPrivacyAlertCornerRadiusArray(new int[]{5, 5, 5, 5})
                //title部分
                .setPrivacyAlertTitleTextSize(15)
                .setPrivacyAlertTitleColor(Color.BLACK)
                .setPrivacyAlertTitleOffsetY(10)
                .setPrivacyAlertTitleContent(activity.getResources().getString(ResourceUtils.getStringId("rsdk_user_privacy_title_tx", activity)))
                //content部分
                .setPrivacyAlertContentHorizontalMargin(26)
                .setPrivacyAlertContentVerticalMargin(5)
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertContentColor(activity.getResources().getColor(ResourceUtils.getColorId("rsdk_red", activity)))
                .setPrivacyAlertContentBaseColor(Color.BLACK)
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                .setPrivacyAlertBefore(activity.getResources().getString(ResourceUtils.getStringId("rsdk_user_privacy_content_before", activity)))
                //隐藏按钮
                .setPrivacyAlertCloseBtnShow(false)
                .setPrivacyAlertTitleBackgroundColor(Color.parseColor("#F9F9F9"))
                .setPrivacyAlertContentBackgroundColor(Color.parseColor("#F9F9F9"))
                //button部分
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertBtnTextSize(13)
                .setPrivacyAlertBtnContent(activity.getResources().getString(ResourceUtils.getStringId("rsdk_user_privacy_agree_login_btn", activity)))
                .setPrivacyAlertBtnGrivaty(new int[]{12, 11})
                .setTapPrivacyAlertMaskCloseAlert(false)
                .setPrivacyAlertBtnHorizontalMargin(DimenUtils.dipToPx(activity, 20.0f))
                .setPrivacyAlertBtnBackgroundImgPath("rsdk_btn_bg_red")
                .setPrivacyAlertBtnWidth(109)
                .setPrivacyAlertBtnHeigth(32)
                .setPrivacyAlertBtnVerticalMargin(DimenUtils.dipToPx(activity, 15.0f))
                //title字体
                .setPrivacyAlertTitleTypeface(Typeface.DEFAULT_BOLD)
                .create());
    }
}
