/*
 * Robolectric tests of WelcomeDialog's timeline. The dialog slides in, holds, slides out and then
 * reports a result to its callback, or reports early when the switch button is clicked. With the
 * Choreographer paused, the tests step the clock in 10 ms slices and read translationY and alpha
 * of the sliding view at chosen times. Phone-number accounts are masked and get a phone icon,
 * while other accounts show as given with a people icon.
 */
package com.dalterio.module.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalterio.Loop;
import com.dalterio.framework.utils.ResourceUtils;
import com.dalterio.msdk.SJoyMSDK;
import com.dalterio.stub.SdkServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeDialogTest {

    private Activity activity;
    private SdkServerStub server;
    /**
     * Records each boolean the dialog passes to its callback, in order; true follows a click on
     * the switch button.
     */
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Frames run only as the clock is moved, so the slides can be seen part way.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = Loop.server(SJoyMSDK.getInstance().getAppConfig(activity).getGameEncryptAppKey());
    }

    @After
    public void tearDown() {
        Loop.stop(server);
    }

    /** Moves the clock a frame at a time, so each animation frame runs at its own time. */
    private static void idle(long millis) {
        // Rounds up to a multiple of 10, so idle(95) moves the clock 100 ms in ten steps.
        for (long t = 0; t < millis; t += 10) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private WelcomeDialog show(boolean autoLogin, String account) {
        WelcomeDialog dialog = new WelcomeDialog(activity, autoLogin, account, results::add);
        dialog.show();
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    private View find(WelcomeDialog dialog, String id) {
        return dialog.getWindow().getDecorView().findViewById(ResourceUtils.getId(id, activity));
    }

    /** The view the slide animations move: the one holding the welcome layout. */
    private View slider(WelcomeDialog dialog) {
        // Goes up two parents from the message text to reach the sliding view, so it depends on
        // that layout nesting.
        return (View) ((View) find(dialog, "rsdk_user_wl_user_msg").getParent()).getParent();
    }

    private int icon(WelcomeDialog dialog) {
        // Returns the resource id the logo drawable was created from, for comparison with the
        // expected icon's id.
        return shadowOf(((ImageView) find(dialog, "rsdk_user_wl_logo")).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void phoneAccountSlidesInHoldsSlidesOutAndTellsNoSwitch() {
        WelcomeDialog dialog = show(false, "13812345678");
        // An 11-digit number keeps its first three and last four digits: 13812345678 shows as
        // 138****5678.
        assertEquals("138****5678", ((TextView) find(dialog, "rsdk_user_wl_user_msg")).getText().toString());
        assertEquals(ResourceUtils.getDrawableId("rsdk_user_welcome_red_phone", activity), icon(dialog));
        // Without autoLogin the switch button is gone.
        assertEquals(View.GONE, find(dialog, "rsdk_user_wl_user_switch").getVisibility());
        // At 100 ms the view is still above its resting place and partly transparent, which means
        // it is mid slide-in.
        idle(100);
        assertTrue(slider(dialog).getTranslationY() < 0);
        assertTrue(slider(dialog).getAlpha() < 1);

        // By 700 ms the slide-in has ended at translation 0. At 1800 ms the view is moving up
        // again, but the dialog still shows and no result has been reported.
        idle(600);
        assertEquals(0f, slider(dialog).getTranslationY(), 0f);
        idle(1100);
        assertTrue(dialog.isShowing());
        assertTrue(slider(dialog).getTranslationY() < 0);
        assertTrue(results.isEmpty());

        // By 2500 ms the slide-out has finished, the dialog is gone and false has been reported
        // exactly once.
        idle(700);
        assertFalse(dialog.isShowing());
        assertEquals(List.of(false), results);
    }

    @Test
    public void autoLoginHoldsLongerShowsOtherAccountsAsTheyAreAndSwitchDismissesWithTrue() {
        // autoLogin shows the switch button. A non-phone account keeps its text as given and gets
        // the people icon.
        WelcomeDialog dialog = show(true, "player01");
        assertEquals("player01", ((TextView) find(dialog, "rsdk_user_wl_user_msg")).getText().toString());
        assertEquals(ResourceUtils.getDrawableId("rsdk_user_red_people", activity), icon(dialog));
        View switchButton = find(dialog, "rsdk_user_wl_user_switch");
        assertEquals(View.VISIBLE, switchButton.getVisibility());

        // At 1800 ms the auto-login dialog is still holding at translation 0, while the dialog
        // without autoLogin was already sliding out at that time.
        idle(1800);
        assertEquals(0f, slider(dialog).getTranslationY(), 0f);
        // The click dismisses the dialog at once. After the remaining time, only true has been
        // reported, never a later false.
        switchButton.performClick();
        assertFalse(dialog.isShowing());
        idle(2000);
        assertEquals(List.of(true), results);
        // The click also sends autologin_button_new to the server.
        Loop.until(() -> server.received().stream().anyMatch(line -> line.contains("event=autologin_button_new,")));
    }
}
