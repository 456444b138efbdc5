/*
 * Robolectric tests of OneKeyLoginConfigurer. The configurer is applied to a
 * PhoneNumberAuthHelper, getLoginToken shows the auth page as a Dialog, and the tests click its
 * views and check what follows. Loop.recordPrinted keeps console output so tests can assert on
 * printed log lines. The holder's listeners record cancel messages, and the local server logs
 * report requests. switchFlow on LoginResultHolder picks which listener hears a cancel, and it is
 * reset after each test.
 */
package com.dalterio.module.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalterio.Loop;
import com.dalterio.framework.utils.ResourceUtils;
import com.dalterio.msdk.SJoyMSDK;
import com.dalterio.stub.SdkServerStub;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginConfigurerTest {

    private Activity activity;
    private SdkServerStub server;
    private PhoneNumberAuthHelper helper;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = Loop.server(SJoyMSDK.getInstance().getAppConfig(activity).getGameEncryptAppKey());
        LoginResultHolder.getInstance().loginListener = msg -> heard.add("login:" + msg);
        LoginResultHolder.getInstance().switchListener = msg -> heard.add("switch:" + msg);
        Loop.recordPrinted();
        // The empty TokenResultListener ignores token results; these tests look only at dialogs,
        // printed lines and listener calls.
        helper = PhoneNumberAuthHelper.getInstance(activity, new TokenResultListener() { });
    }

    @After
    public void tearDown() {
        Loop.stop(server);
        LoginResultHolder.getInstance().loginListener = null;
        LoginResultHolder.getInstance().switchListener = null;
        LoginResultHolder.getInstance().switchFlow = false;
    }

    private Dialog openPage() {
        // Configures first so the page getLoginToken shows uses this configurer. The page is taken
        // as the newest dialog shown, so no other dialog may open in between.
        new OneKeyLoginConfigurer(helper, activity).configureAuthPage();
        helper.getLoginToken(activity, 5000);
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private View find(Dialog dialog, String id) {
        return dialog.getWindow().getDecorView().findViewById(ResourceUtils.getId(id, activity));
    }

    /**
     * Searches depth-first and returns the first Button in child order, or null if there is none;
     * the test relies on that being the login button.
     */
    private static Button loginButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = loginButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void closeReportsQuitsDropsListenerAndCancelsLogin() {
        for (String name : new String[]{"rsdk_dialog_bg_bind_phone", "rsdk_btn_bg_red",
                "rsdk_user_onekeylogin_no_agree", "rsdk_user_onekeylogin_agree"}) {
            // Each drawable the page uses must resolve to a resource id, and 0 marks a name that
            // was not found.
            assertNotEquals(name, 0, ResourceUtils.getDrawableId(name, activity));
        }
        Dialog page = openPage();
        assertTrue(page.isShowing());
        // The auth page hides its back button.
        assertEquals(View.GONE, find(page, "rsdk_user_fpm_back_ibtn").getVisibility());

        find(page, "rsdk_user_fpm_close_ibtn").performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(page.isShowing());
        // Closing clears the helper's auth listener, which shows as this printed line. It sends
        // one cancel to the login listener and reports the close event.
        assertTrue(Loop.printed().contains("[one-key] setAuthListener null"));
        assertEquals(List.of("login:用户取消操作"), heard);
        Loop.until(() -> server.received().stream().anyMatch(line -> line.startsWith("/api/dot/report ")
                && line.contains("event=click_prefetch_pagenumber_close,") && line.contains("-> 200 ")));
    }

    @Test
    public void disagreeQuitsOnlyThePrivacyPageAndSwitchFlowCancelsSwitch() {
        LoginResultHolder.getInstance().switchFlow = true;
        // switchFlow is set before configuring, so the later cancel goes to the switch listener.
        // configureAuthPage runs here and again in openPage, yet the page still shows one layout.
        new OneKeyLoginConfigurer(helper, activity).configureAuthPage();
        Dialog page = openPage();
        assertTrue(Loop.printed().contains("login page shown with 1 layout(s)"));

        // Clicking the first Button opens a second dialog, the privacy page.
        loginButton(page.getWindow().getDecorView()).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotSame(page, privacy);
        assertTrue(Loop.printed().contains("privacy page shown with 1 layout(s)"));
        // Disagree closes only the privacy dialog. The auth page stays open, quitLoginPage is
        // never printed, and no listener fires.
        find(privacy, "rsdk_privacy_disagree").performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(privacy.isShowing());
        assertTrue(page.isShowing());
        assertFalse(Loop.printed().contains("quitLoginPage"));
        assertTrue(heard.isEmpty());

        // Only the later close cancels, and it goes to the switch listener because switchFlow is
        // set.
        find(page, "rsdk_user_fpm_close_ibtn").performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(page.isShowing());
        assertEquals(List.of("switch:用户取消操作"), heard);
    }
}
