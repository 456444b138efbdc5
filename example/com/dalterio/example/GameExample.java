/*
 * Drives GameActivity through a whole SDK session under Robolectric, as a JUnit test that main can
 * also start. run starts a local SdkServerStub keyed with the app config's game key and points the
 * SDK at it through system properties. It then walks numbered steps: init, login, switch, pay,
 * lifecycle, role reports, device info, the login, welcome and one-key dialogs, and exit. A step
 * that expects an SDK answer snapshots game.callbacks and waits until the count grows, running the
 * main looper meanwhile. step prints the SDK's new log lines before each heading, so each line
 * lands under the step that produced it.
 */
package com.dalterio.example;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalterio.framework.config.SdkConfig;
import com.dalterio.framework.utils.ResourceUtils;
import com.dalterio.module.login.LoginDialog;
import com.dalterio.module.login.LoginResultHolder;
import com.dalterio.module.login.OneKeyLoginConfigurer;
import com.dalterio.module.login.WelcomeDialog;
import com.dalterio.module.login.storage.AccountStore;
import com.dalterio.msdk.SJoyMSDK;
import com.dalterio.msdk.model.constant.MsdkConstant;
import com.dalterio.msdk.platform.ChannelUtils;
import com.dalterio.stub.SdkServerStub;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The example: Robolectric hosts the app as Android would, and GameActivity plays the game.
 * Input comes from the system properties that README names.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /**
     * Lets the class run as a plain program: failures print their traces, and the exit code is 0
     * only when every test passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(GameExample.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static String input(String name) {
        // Reads the property "example.<name>", so -Dexample.money=6 gives "6"; an unset one gives
        // "", never null.
        return System.getProperty("example." + name, "");
    }

    /**
     * Count of "SJoyMSDK" log entries already printed; it carries across steps, so each call
     * prints only the entries added since.
     */
    private static int sdkLogsShown;

    /** Prints what the SDK logged since the last step, then the new step's title. */
    private static void step(String what) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SJoyMSDK");
        for (; sdkLogsShown < logs.size(); sdkLogsShown++) {
            System.out.println("[sdk log] " + logs.get(sdkLogsShown).msg);
        }
        System.out.println();
        System.out.println("== " + what);
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds; on timeout it returns quietly and the
        // next step runs anyway. The condition is checked before each round, so nothing idles when
        // it already holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // The sleep gives real time to work off the main thread; idle then runs whatever that
            // work posted to the main looper, which is where HTTP answers arrive.
            shadowOf(getMainLooper()).idle();
        }
    }

    private static void idle(long millis) {
        // Moves the looper's clock forward, so tasks posted with a delay of up to millis run now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void run() throws Exception {
        SdkServerStub server = new SdkServerStub(SJoyMSDK.getInstance().getAppConfig(RuntimeEnvironment.getApplication()).getGameEncryptAppKey());
        server.start();
        // Both properties are set before the activity starts the SDK, so anything read from them
        // at init already sees them.
        System.setProperty("sjoy.sdk.baseUrl", server.baseUrl());
        System.setProperty("vivo.stub.account", input("account"));
        System.out.println("server stand-in at " + server.baseUrl() + ", vivo account '" + input("account") + "'");

        step("1-2. app start and init");
        // setup() takes the activity through create, start and resume, so init and mOnResume both
        // run here.
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity game = controller.get();
        System.out.println("a later start of the app, privacy already agreed:");
        // Running the application's onCreate a second time replays a later launch of the app.
        RuntimeEnvironment.getApplication().onCreate();

        step("3. login");
        // Lambdas need effectively final locals, so each step copies the count into its own
        // variable.
        int heard = game.callbacks;
        game.platform.mUserLogin(game);
        // Advances the clock 1.5 s first, so delayed tasks in the login flow run before the wait
        // begins.
        idle(1500);
        waitFor(() -> game.callbacks > heard);

        step("4. switch account");
        int heardSwitch = game.callbacks;
        game.platform.mUserSwitch(game);
        waitFor(() -> game.callbacks > heardSwitch);

        step("6. pay");
        HashMap<String, String> payData = new HashMap<>();
        payData.put(MsdkConstant.PAY_SERVER_ID, "1");
        payData.put(MsdkConstant.PAY_SERVER_NAME, "S1");
        payData.put(MsdkConstant.PAY_ROLE_ID, "10001");
        payData.put(MsdkConstant.PAY_ROLE_NAME, input("role"));
        payData.put(MsdkConstant.PAY_ROLE_LEVEL, "12");
        payData.put(MsdkConstant.PAY_MONEY, input("money"));
        // The millisecond suffix gives each run its own game order number.
        payData.put(MsdkConstant.PAY_ORDER_NO, "G" + System.currentTimeMillis());
        payData.put(MsdkConstant.PAY_ORDER_NAME, input("product"));
        payData.put(MsdkConstant.PAY_ORDER_EXTRA, "from-example");
        int heardPay = game.callbacks;
        game.platform.userPay(game, payData);
        waitFor(() -> game.callbacks > heardPay);
        // Read from the same map handed to userPay, after its callback; prints null if nothing
        // stored the key.
        System.out.println("order no from the server: " + payData.get(MsdkConstant.PAY_ORDER_NO_M));

        step("10. pause and resume");
        // Taken before pause and resume so the print shows whether that dialog outlived them.
        Dialog payDialog = ShadowDialog.getLatestDialog();
        controller.pause().resume();
        System.out.println(payDialog.getClass().getSimpleName() + " showing after pause and resume: " + payDialog.isShowing());

        step("8. role reports");
        HashMap<String, String> role = new HashMap<>();
        role.put(MsdkConstant.SUBMIT_ROLE_ID, "10001");
        role.put(MsdkConstant.SUBMIT_ROLE_NAME, input("role"));
        role.put(MsdkConstant.SUBMIT_ROLE_LEVEL, "12");
        role.put(MsdkConstant.SUBMIT_SERVER_ID, "1");
        role.put(MsdkConstant.SUBMIT_SERVER_NAME, "S1");
        game.platform.mRoleCreate(role);
        game.platform.mRoleEnterGame(role);
        // The same map is reused, so the upgrade and update reports carry level 13 and the create
        // and enter reports carried 12.
        role.put(MsdkConstant.SUBMIT_ROLE_LEVEL, "13");
        game.platform.mRoleUpgrade(role);
        game.platform.mRoleUpdate(role);

        step("12. device info");
        // getModel and getNetWorkTypeName are static; the MAC and Android ID readers need an
        // instance.
        ChannelUtils channelUtils = new ChannelUtils();
        System.out.println("model=" + ChannelUtils.getModel() + " net=" + ChannelUtils.getNetWorkTypeName(game)
                + " mac=" + channelUtils.getMacAddress(game) + " androidId=" + channelUtils.getAndroidID(game));

        step("13. login dialog at '" + input("page") + "', mode " + input("mode"));
        loginDialog(game);

        step("14. welcome banner for '" + input("welcome") + "'");
        welcome(game, false);
        welcome(game, true);

        step("15. one-key login page");
        oneKey(game);

        step("9. exit");
        int heardExit = game.callbacks;
        game.platform.mExitGame(game);
        waitFor(() -> game.callbacks > heardExit);

        // Half a second for requests still in flight to reach the server before the count is
        // taken.
        Thread.sleep(500);
        step("end: " + server.received().size() + " requests reached the server stand-in");
        server.stop();
    }

    private static void loginDialog(GameActivity game) {
        // An account is stored only when one was given, so an empty input leaves the store as it
        // was.
        if (!input("account").isEmpty()) {
            AccountStore.saveAccount(game, input("account"));
        }
        // Both notice fields are set, the condition SdkConfig puts on showing the banner.
        SdkConfig.noticeContent = "Maintenance tonight at 02:00";
        SdkConfig.noticeUrl = "https://www.gamesdk.example/notice";
        LoginResultHolder.getInstance().loginListener = msg -> System.out.println("[game] login listener: " + msg);
        LoginResultHolder.getInstance().switchListener = msg -> System.out.println("[game] switch listener: " + msg);
        // The third argument is true only for mode "login"; any other mode, including an empty
        // one, gives false.
        LoginDialog dialog = new LoginDialog(game, input("page"), "login".equals(input("mode")));
        dialog.show();
        // Lets the show finish on the main looper before the views are looked up.
        idle(100);
        View root = dialog.getWindow().getDecorView();
        View back = root.findViewById(ResourceUtils.getId("rsdk_user_fpm_back_ibtn", game));
        ViewGroup content = root.findViewById(ResourceUtils.getId("rsdk_user_ml_content_rl", game));
        // The first child of the content holder is read as the title of the current page.
        System.out.println("page shown: " + ((TextView) content.getChildAt(0)).getText() + ", back button visible: " + (back.getVisibility() == View.VISIBLE));
        root.findViewById(ResourceUtils.getId("rsdk_user_ml_notice_rl", game)).performClick();
        // Null when the notice click started no activity.
        Intent web = shadowOf(game).getNextStartedActivity();
        System.out.println("notice click opened: " + (web == null ? null : web.getData()));
        if (back.getVisibility() == View.VISIBLE) {
            back.performClick();
            System.out.println("after the back button: " + ((TextView) content.getChildAt(0)).getText());
        } else {
            System.out.println("back button hidden: not pressed");
        }
        // A down event then an up event, as a real press of the back key sends them.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(100);
        // The content is read only while the dialog still shows; otherwise the back key cancelled
        // it.
        System.out.println("after the back key: " + (dialog.isShowing() ? ((TextView) content.getChildAt(0)).getText() : "dialog cancelled"));
        if (dialog.isShowing()) {
            dialog.getCloseButton().performClick();
            idle(100);
            System.out.println("after close: showing=" + dialog.isShowing());
        }
    }

    private static void welcome(GameActivity game, boolean autoLogin) {
        WelcomeDialog dialog = new WelcomeDialog(game, autoLogin, input("welcome"),
                toSwitch -> System.out.println("[game] welcome dismissed, toSwitch=" + toSwitch));
        dialog.show();
        idle(100);
        View root = dialog.getWindow().getDecorView();
        System.out.println("welcome shows: " + ((TextView) root.findViewById(ResourceUtils.getId("rsdk_user_wl_user_msg", game))).getText()
                + " (auto login " + autoLogin + ")");
        if (autoLogin) {
            root.findViewById(ResourceUtils.getId("rsdk_user_wl_user_switch", game)).performClick();
        } else {
            // Runs any main-thread work posted with up to three seconds of delay.
            idle(3000);
        }
        idle(100);
    }

    private static void oneKey(GameActivity game) {
        // True only for mode "switch".
        LoginResultHolder.getInstance().switchFlow = "switch".equals(input("mode"));
        PhoneNumberAuthHelper helper = PhoneNumberAuthHelper.getInstance(game, null);
        new OneKeyLoginConfigurer(helper, game).configureAuthPage();
        // 5000 is the timeout in milliseconds for the token request.
        helper.getLoginToken(game, 5000);
        idle(100);
        Dialog page = ShadowDialog.getLatestDialog();
        View root = page.getWindow().getDecorView();
        System.out.println("header back button visible: " + (root.findViewById(ResourceUtils.getId("rsdk_user_fpm_back_ibtn", game)).getVisibility() == View.VISIBLE));
        // findButton takes the first Button of the page in tree order.
        findButton(root).performClick();
        idle(100);
        // The privacy page is taken as the dialog opened last, so it must be read right after the
        // click.
        Dialog privacy = ShadowDialog.getLatestDialog();
        System.out.println("privacy page showing: " + privacy.isShowing());
        privacy.getWindow().getDecorView().findViewById(ResourceUtils.getId("rsdk_privacy_disagree", game)).performClick();
        idle(100);
        System.out.println("privacy page after disagree showing: " + privacy.isShowing());
        root.findViewById(ResourceUtils.getId("rsdk_user_fpm_close_ibtn", game)).performClick();
        idle(100);
        System.out.println("login page after close showing: " + page.isShowing());
    }

    /** The one-key page's login button. */
    private static Button findButton(View view) {
        // Searches depth first, a parent before its children and children in index order, so the
        // first Button in that order wins; null when there is none.
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
