/*
 * Runs the login and account-switch flow inside one dialog. onCreateView inflates a layout with a
 * notice bar, a content area and back and close buttons, then gives the content area to a
 * LoginPageManager, which shows pages by string name starting with startPage. The back button and
 * the hardware back key both read the manager's currentPage to pick the next page, and most steps
 * report a tracking event. Cancelling reports a close event for the current page, clears the busy
 * and done flags on LoginResultHolder, and calls the login or switch listener's onCancel, chosen
 * by loginMode. onCreateView must run before setUiBeforeShow and dismiss, because both use the
 * controller and views it creates.
 */
package com.dalterio.module.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalterio.framework.config.SdkConfig;
import com.dalterio.framework.config.SdkInfo;
import com.dalterio.framework.utils.DimenUtils;
import com.dalterio.framework.utils.ResourceUtils;
import com.dalterio.framework.utils.ScreenUtils;
import com.dalterio.framework.utils.WebLauncher;
import com.dalterio.framework.view.dialog.BaseDialog;
import com.dalterio.module.dot.DotConfig;
import com.dalterio.module.dot.DotReporter;
import com.dalterio.module.login.bean.SavedAccount;
import com.dalterio.module.login.storage.AccountStore;
import com.dalterio.module.login.page.AgreementPage;

import java.util.ArrayList;

public class LoginDialog extends BaseDialog<LoginDialog>{

    /**
     * Layout inflated in onCreateView and returned to BaseDialog as the dialog's content.
     */
    private View rootView;
    /**
     * Container that LoginPageManager fills with the page views it shows.
     */
    private RelativeLayout contentLayout;
    /**
     * Created in onCreateView and null until then; every navigation decision in this class reads
     * its currentPage string.
     */
    private LoginPageManager controller;

    /**
     * True for the login flow and false for the account-switch flow. It picks which
     * back-navigation rules apply and which LoginResultHolder listener is told of a cancel.
     */
    public boolean loginMode;
    /**
     * Name of the first page, shown once by onCreateView.
     */
    private String startPage;
    private ImageButton backButton;
    private ImageButton closeButton;
    /**
     * Stays empty unless the four-argument constructor sets it. In login mode an empty value hides
     * the back button on main_login, and a back click there does nothing.
     */
    private String presetAccount = "";
    /**
     * Notice bar; it stays hidden unless SdkConfig has both notice content and a notice URL.
     */
    private RelativeLayout noticeLayout;
    private TextView noticeText;

    public LoginDialog(Activity activity, String pageName, boolean loginMode){
        super(activity,false,"login");
        this.startPage = pageName;
        this.loginMode = loginMode;
    }

    /**
     * A null presetAccount is treated like an empty one, because each check uses
     * TextUtils.isEmpty.
     */
    public LoginDialog(Activity activity, String pageName, boolean loginMode, String presetAccount){
        super(activity,false,"login");
        this.startPage = pageName;
        this.loginMode = loginMode;
        this.presetAccount = presetAccount;
    }

    @Override
    public void dismiss() {
        // The dialog is dismissed first, and the pages held by the controller are torn down
        // afterwards.
        super.dismiss();
        controller.destroyAll();
    }

    @Override
    public View onCreateView() {
        // Inflating with a null parent produces a detached view tree, which BaseDialog receives as
        // the return value.
        rootView = LayoutInflater.from(mContext).inflate(ResourceUtils.getLayoutId("rsdk_user_main_layout",mContext),null);
        noticeLayout = rootView.findViewById(ResourceUtils.getId("rsdk_user_ml_notice_rl",mContext));
        contentLayout = rootView.findViewById(ResourceUtils.getId("rsdk_user_ml_content_rl",mContext));

        noticeText = rootView.findViewById(ResourceUtils.getId("rdsk_user_ml_notice_tv",mContext));
        backButton = rootView.findViewById(ResourceUtils.getId("rsdk_user_fpm_back_ibtn",mContext));
        closeButton = rootView.findViewById(ResourceUtils.getId("rsdk_user_fpm_close_ibtn",mContext));

        // mContext is cast to Activity here, so the dialog must be built from an Activity, as both
        // constructors require.
        controller = new LoginPageManager((Activity)mContext,this,contentLayout);
        // This sets the controller's currentPage, which setUiBeforeShow reads to decide whether
        // the back button is visible.
        controller.showPage(startPage);
        return rootView;
    }

    @Override
    public void setUiBeforeShow() {
        // The dialog width is a fixed dp size expressed as a fraction of screen width. For
        // example, in portrait at density 3 on a 1080px-wide screen, 330dp is 990px, which gives
        // about 0.917. In landscape at 2340px wide, 345dp is 1035px, which gives about 0.442.
        Configuration configuration = mContext.getResources().getConfiguration();
        //判断是否是竖屏
        if(configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
            widthScale((float)DimenUtils.dipToPx(mContext,330.0F)/ ScreenUtils.getScreenWidth(mContext));
        }else{
            widthScale((float)DimenUtils.dipToPx(mContext,345.0F)/ ScreenUtils.getScreenWidth(mContext));
        }

        // The visibility rules run in order, and the last one to apply wins. The button starts
        // visible; login mode on main_login hides it when there is no preset account; the switch
        // page hides it; no saved accounts hides it on every page. For example, login mode on
        // main_login with preset "abc" and zero saved accounts ends GONE.
        backButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        if(loginMode && controller.currentPage.equals("main_login")){
            if(TextUtils.isEmpty(presetAccount)){
                backButton.setVisibility(View.GONE);
            }else{
                backButton.setVisibility(View.VISIBLE);
            }
        }
        if(controller.currentPage.equals("switch")){
            backButton.setVisibility(View.GONE);
        }

        // A null list and an empty list both count as having no saved accounts.
        ArrayList<SavedAccount> savedAccounts = AccountStore.loadAccounts(mContext);
        if(savedAccounts == null || savedAccounts.isEmpty()){
            backButton.setVisibility(View.GONE);
        }

        // Each matching page navigates and returns, so a click moves at most one step. The
        // mode-specific cases come first, then the reset-password and platform cases that apply in
        // both modes. Pages with no case, such as switch or agreement, do nothing.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login mode: account, rastar_login and authcode go back to main_login, pwdMain
                // goes to rastar_login, pwd_phone_login goes to authcode, and find_pwd goes to
                // pwd_phone_login without reporting an event.
                if(loginMode){
                    if(controller.currentPage.equals("main_login")){
                        // On main_login, the switch page opens only when a preset account exists.
                        // The return on the next lines stops the click either way, so it never
                        // falls through to the shared cases.
                        if(!TextUtils.isEmpty(presetAccount)) {
                            //点击登录界面返回 按钮
                            DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_login_home_return", "", "", true, DotConfig.Events.ids.get("click_login_home_return"));
                            controller.showPage("switch");
                        }
                        return;
                    }
                    if(controller.currentPage.equals("account")){
                        //点击账号登录页返回 按钮
                        DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_accountreg_return", "", "", true, DotConfig.Events.ids.get("click_accountreg_return"));
                        controller.replacePage("main_login");
                        return;
                    }
                    if(controller.currentPage.equals("rastar_login")){
                        //点击Rastar账号登录页返回 按钮
                        DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_rastar_account_return", "", "", true, DotConfig.Events.ids.get("click_rastar_account_return"));
                        controller.replacePage("main_login");
                        return;
                    }
                    if(controller.currentPage.equals("pwdMain")){
                        //点击忘记密码（输入手机或Rastar账号）返回 按钮
                        DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_forget_account_return", "", "", true, DotConfig.Events.ids.get("click_forget_account_return"));
                        controller.replacePage("rastar_login");
                        return;
                    }
                    if(controller.currentPage.equals("authcode")){
                        //点击手机快捷登录页返回 按钮
                        DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_verification_code_login_return", "", "", true, DotConfig.Events.ids.get("click_verification_code_login_return"));
                        controller.replacePage("main_login");
                        return;
                    }
                    if(controller.currentPage.equals("pwd_phone_login")){
                        //点击账号密码登录页 返回按钮
                        DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_password_login_return", "", "", true, DotConfig.Events.ids.get("click_password_login_return"));
                        controller.replacePage("authcode");
                        return;
                    }
                    if(controller.currentPage.equals("find_pwd")){
                        //点击输入账号界面  返回按钮
                        controller.replacePage("pwd_phone_login");
                        return;
                    }
                }
                // Switch mode: main_login always opens the switch page here, with no preset check;
                // the visibility rules above hide the button when no accounts are saved. The other
                // pages map as in login mode.
                if(!loginMode){
                    if(controller.currentPage.equals("main_login")){
                        //点击登录界面返回 按钮
                        DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_login_home_return", "", "", true, DotConfig.Events.ids.get("click_login_home_return"));
                        controller.showPage("switch");
                        return;
                    }
                    if(controller.currentPage.equals("account")){
                        //点击账号登录页返回 按钮
                        DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_accountreg_return", "", "", true, DotConfig.Events.ids.get("click_accountreg_return"));
                        controller.replacePage("main_login");
                        return;
                    }
                    if(controller.currentPage.equals("pwdMain")){
                        //点击忘记密码（输入手机或Rastar账号）返回 按钮
                        DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_forget_account_return", "", "", true, DotConfig.Events.ids.get("click_forget_account_return"));
                        controller.replacePage("rastar_login");
                        return;
                    }
                    if(controller.currentPage.equals("rastar_login")){
                        //点击Rastar账号登录页返回 按钮
                        DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_rastar_account_return", "", "", true, DotConfig.Events.ids.get("click_rastar_account_return"));
                        controller.replacePage("main_login");
                        return;
                    }
                    if(controller.currentPage.equals("authcode")){
                        //点击手机快捷登录页返回 按钮
                        DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_verification_code_login_return", "", "", true, DotConfig.Events.ids.get("click_verification_code_login_return"));
                        controller.replacePage("main_login");
                        return;
                    }
                    if(controller.currentPage.equals("pwd_phone_login")){
                        //点击账号密码登录页 返回按钮
                        DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_password_login_return", "", "", true, DotConfig.Events.ids.get("click_password_login_return"));
                        controller.replacePage("authcode");
                        return;
                    }
                    if(controller.currentPage.equals("find_pwd")){
                        //点击输入账号界面  返回按钮
                        controller.replacePage("pwd_phone_login");
                        return;
                    }
                }

                // These cases apply in both modes. Rastar reset pages return to pwdMain and phone
                // reset pages return to find_pwd. pwdSet_phone and pwdSet_rastar report the same
                // click_forget_setup_return event.
                if(controller.currentPage.equals("pwdCheck_rastar")){
                    //点击Rastar重置密码（输入安全码）  返回按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_forget_verification_return", "", "", true, DotConfig.Events.ids.get("click_forget_verification_return"));
                    controller.replacePage("pwdMain");
                    return;
                }
                // Unlike its neighbours, this step reports no tracking event.
                if(controller.currentPage.equals("pwdCheck_phone")){
                    //点击手机重置密码（输入验证码页）  返回按钮
                    controller.replacePage("find_pwd");
                    return;
                }
                if(controller.currentPage.equals("pwdSet_phone")){
                    //手机 重置 密码（输入密码页） 返回按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_forget_setup_return", "", "", true, DotConfig.Events.ids.get("click_forget_setup_return"));
                    controller.replacePage("find_pwd");
                    return;
                }
                if(controller.currentPage.equals("pwdSet_rastar")){
                    //点击Rastar 重置密码（输入密码页） 返回按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_forget_setup_return", "", "", true, DotConfig.Events.ids.get("click_forget_setup_return"));
                    controller.replacePage("pwdMain");
                    // This if follows a returning branch, so it works as the next case in the
                    // chain even though it shares a line with the closing brace.
                    return;
                } if(controller.currentPage.equals("platform_login")){
                    //点击聚合登录页  返回按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_polymerization_return", "", "", true, DotConfig.Events.ids.get("click_polymerization_return"));
                    controller.replacePage("main_login");
                    return;
                }
            }
        });

        //关闭
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() is used instead of dismiss() so that the OnCancelListener below runs,
                // reporting the close event and notifying the listener before the dialog is
                // dismissed.
                cancel();
            }
        });
        // Touches outside the dialog are ignored. The back key can still cancel, whenever
        // handleBack does not consume it.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is routed, so one press navigates once. When handleBack returns
                // true, the down event is consumed and the dialog's default back handling never
                // starts. When it returns false, that default handling runs and, with
                // setCancelable(true), cancels the dialog.
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
                    return handleBack();
                }
                return false;
            }
        });
        // Runs for every cancel, whether from the close button or from an unconsumed back key. It
        // reports a close event only for the pages listed; find_pwd and pwdCheck_phone report
        // none.
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(controller.currentPage.equals("main_login")){
                    //点击登录界面关闭 按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_login_home_close", "", "", true, DotConfig.Events.ids.get("click_login_home_close"));
                }
                if(controller.currentPage.equals("authcode")){
                    //点击手机快捷登录页 关闭 按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_verification_code_login_close", "", "", true, DotConfig.Events.ids.get("click_verification_code_login_close"));
                }
                if(controller.currentPage.equals("pwd_phone_login")){
                    //点击账号密码登录页 关闭按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_password_login_close", "", "", true, DotConfig.Events.ids.get("click_password_login_close"));
                }
                if(controller.currentPage.equals("rastar_login")){
                    //点击rastar登录页  关闭按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_rastar_account_close", "", "", true, DotConfig.Events.ids.get("click_rastar_account_close"));
                }
                if(controller.currentPage.equals("account")){
                    //点击本地账号登录页  关闭按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_accountreg_close", "", "", true, DotConfig.Events.ids.get("click_accountreg_close"));
                }
                if(controller.currentPage.equals("pwdMain")){
                    //点击忘记密码（输入手机或Rastar账号）   关闭按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_forget_account_close", "", "", true, DotConfig.Events.ids.get("click_forget_account_close"));
                }
                if(controller.currentPage.equals("pwdCheck_rastar")){
                    //点击Rastar重置密码（输入安全码） 关闭按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_forget_verification_close", "", "", true, DotConfig.Events.ids.get("click_forget_verification_close"));
                }
                // Both password-set pages share one close event name.
                if(controller.currentPage.equals("pwdSet_phone")||controller.currentPage.equals("pwdSet_rastar")){
                    //手机/Rastar 重置 密码（输入密码页）关闭按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_forget_setup_close", "", "", true, DotConfig.Events.ids.get("click_forget_setup_close"));
                }
                if(controller.currentPage.equals("switch")){
                    //点击账号切换界面  关闭按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_change_close", "", "", true, DotConfig.Events.ids.get("click_change_close"));
                }
                if(controller.currentPage.equals("platform_login")){
                    //点击聚合登录  关闭按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_polymerization_close", "", "", true, DotConfig.Events.ids.get("click_polymerization_close"));
                }
                // Both modes clear the busy and done flags before notifying. Only the listener
                // that receives onCancel and its message differ.
                if(loginMode){
                    LoginResultHolder.getInstance().setBusy(false);
                    LoginResultHolder.getInstance().setDone(false);
                    LoginResultHolder.getInstance().loginListener.onCancel("登录取消！");
                }else{
                    LoginResultHolder.getInstance().setBusy(false);
                    LoginResultHolder.getInstance().setDone(false);
                    LoginResultHolder.getInstance().switchListener.onCancel("切换账号取消!");
                }
            }
        });

        // A blank content or a blank URL hides the whole bar, so the click handler is attached
        // only when there is a URL to open.
        if(TextUtils.isEmpty(SdkConfig.noticeContent) || TextUtils.isEmpty(SdkConfig.noticeUrl)){
            noticeLayout.setVisibility(View.GONE);
        }else{
            noticeLayout.setVisibility(View.VISIBLE);
            // The content is repeated five times. Four gaps are five spaces and one gap is six.
            String content = SdkConfig.noticeContent + "     "+SdkConfig.noticeContent + "     "+SdkConfig.noticeContent + "      "+SdkConfig.noticeContent + "     "+SdkConfig.noticeContent;
            noticeText.setText(content);
            // Selecting the TextView lets it run a marquee scroll, if its layout uses marquee
            // ellipsizing.
            noticeText.setSelected(true);
            noticeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap reports the login_button_news event, then opens noticeUrl in the web
                    // page launcher.
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "login_button_news", "", "", true, DotConfig.Events.ids.get("login_button_news"));
                    WebLauncher.open((Activity) mContext, SdkConfig.noticeUrl, "web_type_common");
                }
            });
        }
    }

    /**
     * Handles the hardware back key. It returns true after navigating, which consumes the key, and
     * false to let the dialog cancel. Agreement and privacy_policy pages are checked first in both
     * modes and return to AgreementPage.returnPage without an event. Pages with no case here, such
     * as switch, and in login mode authcode, pwd_phone_login and find_pwd, return false.
     */
    private boolean handleBack(){
        if(controller.currentPage.equals("agreement")){
            //处理返回用户协议返回登录页面
            controller.replacePage(AgreementPage.returnPage);
            return true;
        }
        if(controller.currentPage.equals("privacy_policy")){
            //处理返回隐私协议返回登录页面
            controller.replacePage(AgreementPage.returnPage);
            return true;
        }
        if(loginMode){
            if(controller.currentPage.equals("main_login")){
                // For example, in login mode on main_login with preset "abc" and no saved
                // accounts, the return event is reported and false is returned. The dialog then
                // cancels, so click_login_home_close and onCancel follow. With an empty preset,
                // this branch is skipped and the method also ends with false.
                if(!TextUtils.isEmpty(presetAccount)) {
                    //点击登录界面返回 按钮
                    DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_login_home_return", "", "", true, DotConfig.Events.ids.get("click_login_home_return"));
                    if(AccountStore.loadAccounts(mContext) != null && !AccountStore.loadAccounts(mContext).isEmpty()){
                        controller.showPage("switch");
                        return true;
                    }
                    return false;
                }
            }
            if(controller.currentPage.equals("account")){
                //点击账号登录页返回 按钮
                DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_accountreg_return", "", "", true, DotConfig.Events.ids.get("click_accountreg_return"));
                controller.replacePage("main_login");
                return true;
            }
            if(controller.currentPage.equals("rastar_login")){
                //点击Rastar账号登录页返回 按钮
                DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_rastar_account_return", "", "", true, DotConfig.Events.ids.get("click_rastar_account_return"));
                controller.replacePage("main_login");
                return true;
            }
            if(controller.currentPage.equals("pwdMain")){
                //点击忘记密码（输入手机或Rastar账号）返回 按钮
                DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_forget_account_return", "", "", true, DotConfig.Events.ids.get("click_forget_account_return"));
                controller.replacePage("rastar_login");
                return true;
            }
        }
        if(!loginMode){
            // In switch mode, main_login opens the switch page only when saved accounts exist;
            // otherwise the back key cancels the dialog.
            if(controller.currentPage.equals("main_login")){
                //点击登录界面返回 按钮
                DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_login_home_return", "", "", true, DotConfig.Events.ids.get("click_login_home_return"));
                if(AccountStore.loadAccounts(mContext) != null && !AccountStore.loadAccounts(mContext).isEmpty()){
                    controller.showPage("switch");
                    return true;
                }
                return false;
            }
            if(controller.currentPage.equals("account")){
                //点击账号登录页返回 按钮
                DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_accountreg_return", "", "", true, DotConfig.Events.ids.get("click_accountreg_return"));
                controller.replacePage("main_login");
                return true;
            }
            if(controller.currentPage.equals("pwdMain")){
                //点击忘记密码（输入手机或Rastar账号）返回 按钮
                DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_forget_account_return", "", "", true, DotConfig.Events.ids.get("click_forget_account_return"));
                controller.replacePage("rastar_login");
                return true;
            }
            if(controller.currentPage.equals("rastar_login")){
                //点击Rastar账号登录页返回 按钮
                DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_rastar_account_return", "", "", true, DotConfig.Events.ids.get("click_rastar_account_return"));
                controller.replacePage("main_login");
                return true;
            }
        }

        // These shared reset and platform cases match the button handler's mapping and event
        // names.
        if(controller.currentPage.equals("pwdCheck_rastar")){
            //点击Rastar重置密码（输入安全码） 返回按钮
            DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_forget_verification_return", "", "", true, DotConfig.Events.ids.get("click_forget_verification_return"));
            controller.replacePage("pwdMain");
            return true;
        }
        if(controller.currentPage.equals("pwdCheck_phone")){
            //点击手机重置密码（输入验证码页） 返回按钮
            controller.replacePage("find_pwd");
            return true;
        }
        if(controller.currentPage.equals("pwdSet_phone")){
            //手机 重置 密码（输入密码页） 返回按钮
            DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_forget_setup_return", "", "", true, DotConfig.Events.ids.get("click_forget_setup_return"));
            controller.replacePage("find_pwd");
            return true;
        }
        if(controller.currentPage.equals("pwdSet_rastar")){
            //点击Rastar 重置密码（输入密码页） 返回按钮
            DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_forget_setup_return", "", "", true, DotConfig.Events.ids.get("click_forget_setup_return"));
            controller.replacePage("pwdMain");
            return true;
        }
        if(controller.currentPage.equals("platform_login")){
            //点击聚合登录界面  返回按钮
            DotReporter.report(mContext, SdkInfo.getAppId(mContext), "sdkDot", "sdkDot", "click_polymerization_return", "", "", true, DotConfig.Events.ids.get("click_polymerization_return"));
            controller.replacePage("main_login");
            return true;
        }

        return  false;
    }

    /**
     * Returns the close button found in onCreateView; it is null before that method runs.
     */
    public View getCloseButton(){
        return closeButton;
    }

    /**
     * Recomputes back-button visibility for the given page name instead of currentPage; page must
     * not be null. Unlike setUiBeforeShow, having no saved accounts hides the button only on
     * main_login. For example, in switch mode on "account" with no saved accounts, the button
     * stays VISIBLE.
     */
    public void updateBackButton(String page) {
        ArrayList<SavedAccount> savedAccounts = AccountStore.loadAccounts(mContext);
        backButton.setVisibility(View.VISIBLE);
        // In login mode on main_login, the button shows only when there is both a preset account
        // and at least one saved account.
        if(loginMode && page.equals("main_login")){
            if(TextUtils.isEmpty(presetAccount)){
                backButton.setVisibility(View.GONE);
            }else{
                if(savedAccounts != null && !savedAccounts.isEmpty()){
                    backButton.setVisibility(View.VISIBLE);
                }else{
                    backButton.setVisibility(View.GONE);
                }
            }
        }
        if(page.equals("switch")){
            backButton.setVisibility(View.GONE);
        }
        // In switch mode on main_login, the button hides when there is no saved account, matching
        // handleBack, which then has no switch page to open.
        if(!loginMode && page.equals("main_login")){
            if(savedAccounts == null || savedAccounts.isEmpty()){
                backButton.setVisibility(View.GONE);
            }
        }
    }
}
