/*
 * Builds, caches and swaps the login flow's pages inside one container view, keyed by the string
 * ids declared below. showPage and replacePage clear the container, record the id in currentPage
 * and add the view from getPageView. getPageView creates the page through createPage when the map
 * has no entry for that id, and asks the listener to update its back button. A page sends its show
 * event once per creation: showPage destroys the cached page first, so it reports on every call,
 * while replacePage reuses the cached page. resumeAll and destroyAll walk every cached page, and
 * destroyAll also empties the cache.
 */
package com.dalterio.module.login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalterio.framework.config.SdkInfo;
import com.dalterio.module.dot.DotConfig;
import com.dalterio.module.dot.DotReporter;
import com.dalterio.module.login.page.AccountPage;
import com.dalterio.module.login.page.AgreementPage;
import com.dalterio.module.login.page.AuthCodePage;
import com.dalterio.module.login.page.FindPwdPage;
import com.dalterio.module.login.page.LoginHomePage;
import com.dalterio.module.login.page.PlatformLoginPage;
import com.dalterio.module.login.page.PwdCheckPage;
import com.dalterio.module.login.page.PwdMainPage;
import com.dalterio.module.login.page.PwdPhoneLoginPage;
import com.dalterio.module.login.page.PwdSetPage;
import com.dalterio.module.login.page.RastarLoginPage;
import com.dalterio.module.login.page.SwitchPage;
import com.dalterio.module.login.page.base.Page;

import java.util.HashMap;
import java.util.Map;

public class LoginPageManager {

    private Activity activity;

    /**
     * Dialog that owns this manager; it may be null, and then getPageView skips the back-button
     * update.
     */
    private LoginDialog listener;

    /**
     * 显示内容
     */
    private ViewGroup container;

    /**
     * Id of the page last placed in the container. It is set before getPageView runs, so it
     * already names the new page while that page is being created.
     */
    public String currentPage;

    /**
     * Keys for the cache and for the switch in createPage. Any other string creates nothing, so
     * callers of showPage and replacePage must pass one of these.
     */
    public static final String MAIN_LOGIN_PAGE = "main_login";
    public static final String SWITCH_PAGE = "switch";
    public static final String RASTAR_LOGIN_PAGE = "rastar_login";
    public static final String ACCOUNT_PAGE = "account";
    public static final String DEFAULT_ACCOUNT_PAGE = "default_account";
    public static final String PWD_MAIN_PAGE = "pwdMain";
    public static final String PWD_CHECK_PHONE_PAGE = "pwdCheck_phone";
    public static final String PWD_CHECK_RASTAR_PAGE = "pwdCheck_rastar";
    public static final String PWD_SET_PHONE_PAGE = "pwdSet_phone";
    public static final String PWD_SET_RASTAR_PAGE = "pwdSet_rastar";
    public static final String AGREEMENT_PAGE = "agreement";
    public static final String PRIVACY_POLICY_PAGE = "privacy_policy";
    public static final String AUTHCODE_PAGE = "authcode";
    public static final String PWD_PHONE_LOGIN_PAGE = "pwd_phone_login";
    public static final String FIND_PWD_PAGE = "find_pwd";
    public static final String PLATFORM_LOGIN_PAGE = "platform_login";

    /**
     * Cache of live pages by id, holding at most one instance per id. An entry lives from creation
     * until destroyPage or destroyAll destroys it.
     */
    private HashMap<String, Page> pages;

    public LoginPageManager(Activity activity, LoginDialog listener, ViewGroup container) {
        this.activity = activity;
        this.listener = listener;
        this.container = container;
        pages = new HashMap<>();
    }

    /**
     * Returns the view of the cached page for pageId, creating and caching the page first if it is
     * absent. The back-button update runs on every call, whether the page is new or reused.
     */
    private View getPageView(String pageId) {
        if (pages.get(pageId) == null) {
            createPage(pageId);
        }
        if (getListener() != null) {
            getListener().updateBackButton(pageId);
        }
        // The map is read again because createPage stores the new page there rather than returning
        // it.
        return pages.get(pageId).getView();
    }

    /**
     * Constructs the page for pageId, runs its create step and caches it. For most ids it then
     * reports a show event with the app id and that event's entry from DotConfig.Events.ids. Since
     * events are sent only here, each fires once per page instance, not once per display.
     */
    private void createPage(String pageId) {
        switch (pageId) {
            case MAIN_LOGIN_PAGE:
                Page<LoginHomePage> loginHomePage = new LoginHomePage(activity, this);
                loginHomePage.create();
                pages.put(pageId, loginHomePage);
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "show_login_home_index","","",true, DotConfig.Events.ids.get("show_login_home_index"));
                break;
            case SWITCH_PAGE:
                Page<SwitchPage> switchPage = new SwitchPage(activity, this);
                switchPage.create();
                pages.put(pageId, switchPage);
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "show_change_index","","",true, DotConfig.Events.ids.get("show_change_index"));
                break;
            case RASTAR_LOGIN_PAGE:
                Page<RastarLoginPage> rastarLoginPage = new RastarLoginPage(activity, this);
                rastarLoginPage.create();
                pages.put(pageId, rastarLoginPage);
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "show_rastar_account_login_index","","",true, DotConfig.Events.ids.get("show_rastar_account_login_index"));
                break;
            case ACCOUNT_PAGE:
                Page<AccountPage> accountPage = new AccountPage(activity, this);
                accountPage.create();
                pages.put(pageId, accountPage);
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "show_accountreg_index","","",true, DotConfig.Events.ids.get("show_accountreg_index"));
                break;
            case DEFAULT_ACCOUNT_PAGE:
                // Uses the same class as ACCOUNT_PAGE with the extra id argument, and reports the
                // same show event as the plain account page.
                Page<AccountPage> defaultAccountPage = new AccountPage(activity, this, DEFAULT_ACCOUNT_PAGE);
                defaultAccountPage.create();
                pages.put(pageId, defaultAccountPage);
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "show_accountreg_index","","",true, DotConfig.Events.ids.get("show_accountreg_index"));
                break;
            case PWD_MAIN_PAGE:
                Page<PwdMainPage> pwdMainPage = new PwdMainPage(activity, this);
                pwdMainPage.create();
                pages.put(pageId, pwdMainPage);
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "show_forget_account_index","","",true, DotConfig.Events.ids.get("show_forget_account_index"));
                break;
            case PWD_CHECK_PHONE_PAGE:
                Page<PwdCheckPage> pwdCheckPage = new PwdCheckPage(activity, this);
                pwdCheckPage.create();
                pages.put(pageId, pwdCheckPage);
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "forget_phone_index","","",true, DotConfig.Events.ids.get("forget_phone_index"));
                break;
            case PWD_CHECK_RASTAR_PAGE:
                // Both PWD_CHECK ids build the same class with identical arguments; only the map
                // key and the reported event differ.
                Page<PwdCheckPage> pwdCheckRastarPage = new PwdCheckPage(activity, this);
                pwdCheckRastarPage.create();
                pages.put(pageId, pwdCheckRastarPage);
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "show_forget_verification_index","","",true, DotConfig.Events.ids.get("show_forget_verification_index"));
                break;
            case PWD_SET_PHONE_PAGE:
                Page<PwdSetPage> pwdSetPage = new PwdSetPage(activity, this);
                pwdSetPage.create();
                pages.put(pageId, pwdSetPage);
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "show_forget_setup_index","","",true, DotConfig.Events.ids.get("show_forget_setup_index"));
                break;
            case PWD_SET_RASTAR_PAGE:
                // Like the check pages, both set-password ids build the same class with the same
                // arguments, and here both also report the same event.
                Page<PwdSetPage> pwdSetRastarPage = new PwdSetPage(activity, this);
                pwdSetRastarPage.create();
                pages.put(pageId, pwdSetRastarPage);
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "show_forget_setup_index","","",true, DotConfig.Events.ids.get("show_forget_setup_index"));
                break;
            case AGREEMENT_PAGE:
                // The agreement and privacy ids build the same class, differing only in the string
                // argument passed in, and neither reports a show event.
                Page<AgreementPage> agreementPage = new AgreementPage(activity, "user_agreement", this);
                agreementPage.create();
                pages.put(pageId, agreementPage);
                break;
            case PRIVACY_POLICY_PAGE:
                Page<AgreementPage> policyPage = new AgreementPage(activity, "privacy_policy", this);
                policyPage.create();
                pages.put(pageId, policyPage);
                break;
            case AUTHCODE_PAGE:
                Page<AuthCodePage> authCodePage = new AuthCodePage(activity, this);
                authCodePage.create();
                pages.put(pageId, authCodePage);
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "show_verification_code_login_index","","",true, DotConfig.Events.ids.get("show_verification_code_login_index"));
                break;
            case PWD_PHONE_LOGIN_PAGE:
                Page<PwdPhoneLoginPage> pwdPhoneLoginPage = new PwdPhoneLoginPage(activity, this);
                pwdPhoneLoginPage.create();
                pages.put(pageId, pwdPhoneLoginPage);
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "show_password_login_index","","",true, DotConfig.Events.ids.get("show_password_login_index"));
                break;
            case FIND_PWD_PAGE:
                Page<FindPwdPage> findPwdPage = new FindPwdPage(activity, this);
                findPwdPage.create();
                pages.put(pageId, findPwdPage);
                // Reports the same event as PWD_MAIN_PAGE, so the two pages look alike in the
                // reported data.
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "show_forget_account_index","","",true, DotConfig.Events.ids.get("show_forget_account_index"));
                break;
            case PLATFORM_LOGIN_PAGE:
                Page<PlatformLoginPage> platformLoginPage = new PlatformLoginPage(activity, this);
                platformLoginPage.create();
                pages.put(pageId, platformLoginPage);
                DotReporter.report(activity, SdkInfo.getAppId(activity),"sdkDot", "sdkDot", "show_polymerization_index","","",true, DotConfig.Events.ids.get("show_polymerization_index"));
                break;
            // An unknown id falls through without caching anything, so pages.get(pageId) stays
            // null for the caller.
            default:
                break;
        }
    }

    public LoginDialog getListener() {
        return listener;
    }


    /**
     * Iterates in HashMap order, which is not the order the pages were created; null values are
     * skipped.
     */
    public void resumeAll() {
        for (Map.Entry<String, Page> entry : pages.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().resume();
            }
        }
    }

    /**
     * After this, the next request for any id builds a fresh page and reports its show event
     * again.
     */
    public void destroyAll() {
        for (Map.Entry<String, Page> entry : pages.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().destroy();
            }
        }
        pages.clear();
    }

    /**
     * Shows the page after discarding any cached instance of it.
     */
    public void showPage(String pageId) {
        // With no container there is nowhere to place the view, so nothing changes, including
        // currentPage and the cache.
        if (container == null) {
            return;
        }
        // Dropping the cached instance forces getPageView to create a new one, which sends the
        // show event again; an uncached id is ignored here.
        destroyPage(pageId);
        // Only one page view sits in the container at a time. The previous one is detached but
        // stays cached.
        container.removeAllViews();
        currentPage = pageId;
        container.addView(getPageView(pageId));
    }

    /**
     * An id with no cached instance is ignored here, not created.
     */
    public void resumePage(String pageId) {
        if (pages.get(pageId) != null) {
            pages.get(pageId).resume();
        }
    }

    /**
     * Only the cache entry is destroyed; the page's view is not detached from the container here.
     */
    public void destroyPage(String pageId) {
        if (pages.get(pageId) != null) {
            pages.get(pageId).destroy();
            pages.remove(pageId);
        }
    }

    /**
     * Shows the page, reusing a cached instance if one exists.
     */
    public void replacePage(String pageId) {
        if (container == null) {
            return;
        }
        // A cached page is resumed before its view is re-added. For an uncached id nothing is
        // resumed and getPageView creates the page, so the first visit reports a show event and
        // later visits do not.
        resumePage(pageId);
        container.removeAllViews();
        currentPage = pageId;
        container.addView(getPageView(pageId));
    }

}
