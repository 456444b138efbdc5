/*
 * Robolectric tests of LoginDialog's page navigation. Each test opens the dialog at a start page,
 * presses either the on-screen back button or the hardware back key, and reads which page is
 * shown. Listeners on LoginResultHolder record cancel messages, and the local server started by
 * Loop.server logs report requests. Saved accounts in AccountStore and the SdkConfig notice fields
 * decide whether the back and notice views appear. tearDown resets the static holder fields so
 * that one test's settings do not reach the next.
 */
package com.dalterio.module.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterio.Loop;
import com.dalterio.framework.config.SdkConfig;
import com.dalterio.framework.utils.ResourceUtils;
import com.dalterio.module.login.page.AgreementPage;
import com.dalterio.module.login.storage.AccountStore;
import com.dalterio.msdk.SJoyMSDK;
import com.dalterio.stub.SdkServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {

    private Activity activity;
    private SdkServerStub server;
    /**
     * Each listener call is recorded in order as "login:<msg>" or "switch:<msg>", so a test can
     * check which listener fired and how many times.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gives the server the key the SDK signs with, so signed report requests pass its check;
        // Loop.server also points the SDK's base URL at it.
        server = Loop.server(SJoyMSDK.getInstance().getAppConfig(activity).getGameEncryptAppKey());
        LoginResultHolder.getInstance().loginListener = msg -> heard.add("login:" + msg);
        LoginResultHolder.getInstance().switchListener = msg -> heard.add("switch:" + msg);
    }

    @After
    public void tearDown() {
        // Loop.stop also clears the base-URL property. The static fields below outlive each test's
        // activity, so they are put back by hand.
        Loop.stop(server);
        LoginResultHolder.getInstance().loginListener = null;
        LoginResultHolder.getInstance().switchListener = null;
        SdkConfig.noticeContent = null;
        SdkConfig.noticeUrl = null;
        // agreementPagesReturnToTheRecordedPageOnTheKey changes returnPage, so it is restored to
        // the main login page here.
        AgreementPage.returnPage = LoginPageManager.MAIN_LOGIN_PAGE;
    }

    private LoginDialog open(LoginDialog dialog) {
        dialog.show();
        // Runs posted work so the first page is inflated before any test reads it.
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    private View find(LoginDialog dialog, String id) {
        return dialog.getWindow().getDecorView().findViewById(ResourceUtils.getId(id, activity));
    }

    /** The page shown, or "cancelled" once the dialog is gone. */
    private String page(LoginDialog dialog) {
        if (!dialog.isShowing()) {
            return "cancelled";
        }
        // The content area must hold exactly one child, and its text names the page; a second
        // child fails the assertion.
        ViewGroup content = (ViewGroup) find(dialog, "rsdk_user_ml_content_rl");
        assertEquals(1, content.getChildCount());
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    private boolean backShown(LoginDialog dialog) {
        return find(dialog, "rsdk_user_fpm_back_ibtn").getVisibility() == View.VISIBLE;
    }

    /**
     * Clicks the back image button and returns the resulting page. Tests compare this with key()
     * because the two can lead to different pages.
     */
    private String button(LoginDialog dialog) {
        find(dialog, "rsdk_user_fpm_back_ibtn").performClick();
        shadowOf(getMainLooper()).idle();
        return page(dialog);
    }

    private String key(LoginDialog dialog) {
        // Sends a full down-then-up pair of back key events through the dialog's own dispatch, as
        // a real press would.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(getMainLooper()).idle();
        return page(dialog);
    }

    private boolean serverGot(String event) {
        for (String line : server.received()) {
            // A match needs a report call for this event that the server answered with 200. The
            // trailing comma keeps event=click_x from matching event=click_x_more.
            if (line.startsWith("/api/dot/report ") && line.contains("event=" + event + ",") && line.contains("-> 200 ")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void opensAtPageNavigatesReportsOpensNoticeAndCloses() {
        // A saved account is what makes the back button show on the account page; compare the next
        // test, which saves none.
        AccountStore.saveAccount(activity, "player01");
        SdkConfig.noticeContent = "Maintenance tonight";
        // Both the notice text and the URL are set, which is the case where the notice view shows
        // and a click opens the URL.
        SdkConfig.noticeUrl = "https://www.gamesdk.example/notice";
        LoginDialog dialog = open(new LoginDialog(activity, "account", true));
        assertEquals("account", page(dialog));
        assertTrue(backShown(dialog));

        View notice = find(dialog, "rsdk_user_ml_notice_rl");
        assertEquals(View.VISIBLE, notice.getVisibility());
        notice.performClick();
        // The notice click starts an ACTION_VIEW activity on the notice URL. Robolectric records
        // the intent instead of launching it.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.gamesdk.example/notice", web.getDataString());

        // Going back from account leads to main_login and reports click_accountreg_return. That
        // report arrives asynchronously, so Loop.until waits for it.
        assertEquals("main_login", button(dialog));
        Loop.until(() -> serverGot("click_accountreg_return"));

        dialog.getCloseButton().performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // With loginMode true, closing the dialog sends one cancel message to the login listener.
        assertEquals(List.of("login:登录取消！"), heard);
        Loop.until(() -> serverGot("click_login_home_close"));
    }

    @Test
    public void withoutSavedAccountsBackIsHiddenAndNoticeNeedsBothTexts() {
        SdkConfig.noticeContent = "Maintenance tonight";
        LoginDialog dialog = open(new LoginDialog(activity, "account", true));
        // With no saved account the back button is hidden, and with only the text set the notice
        // stays gone. The hardware key still moves from account to main_login.
        assertFalse(backShown(dialog));
        assertEquals(View.GONE, find(dialog, "rsdk_user_ml_notice_rl").getVisibility());
        assertEquals("main_login", key(dialog));

        SdkConfig.noticeContent = null;
        SdkConfig.noticeUrl = "https://www.gamesdk.example/notice";
        // Now only the URL is set. The notice stays hidden and a click starts nothing, so both
        // values are needed.
        LoginDialog other = open(new LoginDialog(activity, "account", false));
        assertEquals(View.GONE, find(other, "rsdk_user_ml_notice_rl").getVisibility());
        find(other, "rsdk_user_ml_notice_rl").performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onAuthcodeTheButtonGoesBackButTheKeyCancels() {
        // On authcode the button always returns to main_login, but the key cancels. The cancel
        // message goes to the login listener when the third argument is true and to the switch
        // listener when it is false.
        assertEquals("main_login", button(open(new LoginDialog(activity, "authcode", true))));
        assertEquals("main_login", button(open(new LoginDialog(activity, "authcode", false))));
        assertEquals("cancelled", key(open(new LoginDialog(activity, "authcode", true))));
        assertEquals("cancelled", key(open(new LoginDialog(activity, "authcode", false))));
        assertEquals(List.of("login:登录取消！", "switch:切换账号取消!"), heard);
    }

    @Test
    public void loginModeMainLoginWithoutPresetAccount() {
        AccountStore.saveAccount(activity, "player01");
        // With a saved account but no preset account, main_login hides back. The button stays on
        // main_login without calling a listener, and the key cancels.
        LoginDialog dialog = open(new LoginDialog(activity, "main_login", true));
        assertFalse(backShown(dialog));
        assertEquals("main_login", button(dialog));
        assertTrue(heard.isEmpty());
        assertEquals("cancelled", key(dialog));
        assertEquals(List.of("login:登录取消！"), heard);
    }

    @Test
    public void loginModeMainLoginWithPresetAccount() {
        // The fourth argument is a preset account. With it, the button leads to the switch page
        // even when nothing is saved.
        LoginDialog none = open(new LoginDialog(activity, "main_login", true, "player01"));
        assertFalse(backShown(none));
        assertEquals("switch", button(none));
        // Without saved accounts, the key still cancels.
        assertEquals("cancelled", key(open(new LoginDialog(activity, "main_login", true, "player01"))));
        assertEquals(List.of("login:登录取消！"), heard);

        AccountStore.saveAccount(activity, "player01");
        // Once an account is saved, back shows on main_login and the switch page hides it. The key
        // goes to switch instead of cancelling, so heard keeps only its one earlier entry.
        LoginDialog saved = open(new LoginDialog(activity, "main_login", true, "player01"));
        assertTrue(backShown(saved));
        assertEquals("switch", button(saved));
        assertFalse(backShown(saved));
        assertEquals("switch", key(open(new LoginDialog(activity, "main_login", true, "player01"))));
        assertEquals(1, heard.size());
    }

    @Test
    public void switchModeMainLogin() {
        // Switch mode (false) behaves like login mode with a preset account: the button opens
        // switch, and the key cancels only while nothing is saved.
        LoginDialog none = open(new LoginDialog(activity, "main_login", false));
        assertFalse(backShown(none));
        assertEquals("switch", button(none));
        assertEquals("cancelled", key(open(new LoginDialog(activity, "main_login", false))));
        assertEquals(List.of("switch:切换账号取消!"), heard);

        AccountStore.saveAccount(activity, "player01");
        LoginDialog saved = open(new LoginDialog(activity, "main_login", false));
        assertTrue(backShown(saved));
        assertEquals("switch", key(saved));
        assertEquals(1, heard.size());
    }

    @Test
    public void agreementPagesReturnToTheRecordedPageOnTheKey() {
        // returnPage names the page the agreement pages go back to. Here "agreement" opens
        // user_agreement, the on-screen button stays there, and the key returns to returnPage.
        AgreementPage.returnPage = "authcode";
        LoginDialog dialog = open(new LoginDialog(activity, "agreement", true));
        assertEquals("user_agreement", page(dialog));
        assertEquals("user_agreement", button(dialog));
        assertEquals("authcode", key(dialog));

        AgreementPage.returnPage = "account";
        // privacy_policy follows the same rule in switch mode, and leaving an agreement page calls
        // no listener.
        assertEquals("account", key(open(new LoginDialog(activity, "privacy_policy", false))));
        assertTrue(heard.isEmpty());
    }
}
