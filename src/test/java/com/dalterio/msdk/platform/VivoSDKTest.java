/*
 * Drives the vivo channel through SJoyMSDK.init as a game would, against a local SdkServerStub,
 * and checks what the game hears, what gets printed and which requests the server received. Each
 * game callback is appended as one string to heard. result() runs a job and waits for the next
 * entry, and request() polls the server's received lines until one matches. Tests pick the
 * channel's answers with the system properties vivo.stub.account and vivo.stub.exit and with
 * VivoUnionSDK.setPayResult, and tearDown resets all three so no test inherits another's setting.
 */
package com.dalterio.msdk.platform;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.dalterio.Loop;
import com.dalterio.msdk.SJoyMSDK;
import com.dalterio.msdk.model.constant.MsdkConstant;
import com.dalterio.msdk.platform.api.PlatformCallBack;
import com.dalterio.stub.SdkServerStub;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The SDK's jobs on the vivo channel, driven as a game drives them through SJoyMSDK.init. */
@RunWith(RobolectricTestRunner.class)
public class VivoSDKTest {

    /**
     * The server from setUp signs with this key. The tests expect 200 answers from it and 403
     * "sign error" from refusing(), which uses another key.
     */
    private static final String KEY = "demo_game_key";

    private SdkServerStub server;
    private Activity activity;
    private VivoSDK platform;
    /**
     * Holds one string per game callback, in arrival order. result() and payResultCodesReachGame
     * index it by the size it had before a job.
     */
    private final List<String> heard = new ArrayList<>();

    private final PlatformCallBack game = new PlatformCallBack() {
        public void onInitSuccess() { heard.add("init"); }
        public void onLoginResult(String result, Bundle data) {
            // A key missing from the Bundle reads as null and is concatenated as "null", so a
            // cancel arrives as CALLBACK_LOGIN_CANCEL + " null null null", and a success ends in "
            // null" for msg.
            heard.add(result + " " + data.getString("uid") + " " + data.getString("token") + " " + data.getString("msg"));
        }
        public void onPaySuccess(Bundle data) { heard.add("pay success"); }
        public void onPayFail(String msg) { heard.add("pay fail " + msg); }
        public void onExitGameSuccess() { heard.add("exit success"); }
        public void onExitGameFail() { heard.add("exit fail"); }
    };

    @Before
    public void setUp() throws Exception {
        Loop.recordPrinted();
        server = Loop.server(KEY);
        // setup() takes the activity through create, start and resume, so the dialogs and finish()
        // the tests check act on a live activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Loop.stop(server);
        // Both properties and the pay result are reset here rather than inside tests, so a failed
        // assertion cannot leave them set for the next test.
        System.clearProperty("vivo.stub.account");
        System.clearProperty("vivo.stub.exit");
        VivoUnionSDK.setPayResult(1);
    }

    private void init() {
        // The cast throws ClassCastException if init returns any platform other than VivoSDK, so a
        // wrong channel setup fails every test at once.
        platform = (VivoSDK) SJoyMSDK.getInstance().init(activity, game);
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs tasks due within that time.
        // Delayed work, such as the 1500 ms login wait, only runs through this.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the job and returns the first callback the game hears after it. */
    private String result(Runnable job) {
        // The size is taken before the job runs, so a callback fired synchronously inside
        // job.run() is still caught. If several callbacks arrive, the first is returned, not the
        // last.
        int n = heard.size();
        job.run();
        Loop.until(() -> heard.size() > n);
        return heard.get(n);
    }

    private Runnable login() {
        // Login starts 1500 ms after it is asked for, as
        // loginSendsSignedTokenAndGameGetsUidAndToken checks, so the job idles that long.
        return () -> { platform.mUserLogin(activity); idle(1500); };
    }

    /** The server's first line for the path that contains all the parts, once it came. */
    private static String request(SdkServerStub s, String path, String... parts) {
        // A one-element array lets the lambda hand the matching line out, since captured locals
        // must be effectively final.
        String[] found = new String[1];
        Loop.until(() -> {
            // received() returns a copy, so each poll sees the lines the server thread added since
            // the previous poll.
            for (String line : s.received()) {
                // The path must be followed by the space that ends it in the line, so
                // "/api/user/login" does not match a longer path. Parts are plain substrings, so
                // callers end values with "," or " ": for example, "order_no=G1," does not match
                // order_no=G12.
                boolean all = line.startsWith(path + " ");
                for (String part : parts) {
                    all &= line.contains(part);
                }
                if (all) {
                    found[0] = line;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static JSONObject answer(String line) throws Exception {
        // " -> 200 " is 8 characters long, so the substring starts at the first character of the
        // JSON answer after it.
        return new JSONObject(line.substring(line.indexOf(" -> 200 ") + 8));
    }

    /** A server that signs with another key and so refuses every request. */
    private SdkServerStub refusing() throws Exception {
        // The tests expect the SDK's next requests to reach this server and get
        // {"code":403,"msg":"sign error"}. Once it is stopped, they expect no server to answer.
        return Loop.server("other_key");
    }

    /**
     * Without cch, the map lacks the maker order number and channel data. userPay then fetches
     * them from /api/pay/order and writes them back into the map, while mUserPay fails. With cch,
     * they are SO1 and the given text.
     */
    private static HashMap<String, String> order(String cch) {
        HashMap<String, String> map = new HashMap<>();
        map.put(MsdkConstant.PAY_ROLE_ID, "10001");
        map.put(MsdkConstant.PAY_ROLE_NAME, "Knight");
        map.put(MsdkConstant.PAY_ROLE_LEVEL, "12");
        map.put(MsdkConstant.PAY_SERVER_ID, "1");
        map.put(MsdkConstant.PAY_SERVER_NAME, "S1");
        map.put(MsdkConstant.PAY_MONEY, "600");
        map.put(MsdkConstant.PAY_ORDER_NO, "G1");
        map.put(MsdkConstant.PAY_ORDER_NAME, "60 Gems");
        map.put(MsdkConstant.PAY_ORDER_EXTRA, "ext1");
        if (cch != null) {
            map.put(MsdkConstant.PAY_ORDER_NO_M, "SO1");
            map.put(MsdkConstant.PAY_ORDER_CCH_DATA, cch);
        }
        return map;
    }

    /**
     * Has the same five fields the server puts in cch_data. Renaming extraInfo makes parsing fail
     * in badChannelDataAndFailedOrderFailThePay.
     */
    private static final String CCH = "{\"notifyUrl\":\"http://n\",\"orderAmount\":\"600\",\"productName\":\"p\","
            + "\"productDesc\":\"p\",\"extraInfo\":\"e\"}";

    /**
     * A first app start with nothing stored agrees to nothing. init then agrees and stores
     * privacyPass=true. A later app start finds the flag and agrees by itself, and the init after
     * it does not agree again. Each mark limits a check to output printed after it.
     */
    @Test
    public void appStartAgreesPrivacyOnlyOnceItIsStored() {
        // The cast requires the test application to be a VivoApplication.
        VivoApplication app = (VivoApplication) RuntimeEnvironment.getApplication();
        int mark = Loop.printed().length();
        app.onCreate();
        assertFalse(Loop.printed().substring(mark).contains("onPrivacyAgreed"));
        init();
        assertTrue(Loop.printed().substring(mark).contains("[vivo] onPrivacyAgreed"));
        assertTrue(SpUtil.getInstance().getBoolean("privacyPass", false));

        mark = Loop.printed().length();
        app.onCreate();
        assertTrue(Loop.printed().substring(mark).contains("[vivo] onPrivacyAgreed"));
        mark = Loop.printed().length();
        init();
        assertFalse(Loop.printed().substring(mark).contains("onPrivacyAgreed"));
    }

    /**
     * The expected ids and key are the values init reads from this channel's config.
     */
    @Test
    public void initReadsConfigRegistersHandlersAndTellsGame() {
        init();
        assertEquals(List.of("init"), heard);
        assertEquals("1001", SJoyMSDK.getInstance().getAppConfig(activity).getApp_id());
        assertEquals("105000001", platform.getPlatformConfig().getmAppId());
        assertEquals("vivo_demo_app_key", platform.getPlatformConfig().getmAppKey());
        assertTrue(Loop.printed().contains("[vivo] registerMissOrderEventHandler"));
        assertTrue(Loop.printed().contains("[vivo] registerAccountCallback"));
    }

    @Test
    public void loginSendsSignedTokenAndGameGetsUidAndToken() throws Exception {
        System.setProperty("vivo.stub.account", "player01");
        init();
        platform.mUserLogin(activity);
        assertFalse("login waits 1500 ms after init", Loop.printed().contains("login ->"));
        String got = result(() -> idle(1500));
        // The greedy leading .* makes the group capture the last printed authToken= value, up to
        // whitespace. With no match, replaceAll returns the whole printed text, and the request
        // check below then fails.
        String token = Loop.printed().replaceAll("(?s).*authToken=(\\S+).*", "$1");
        String line = request(server, "/api/user/login", "authtoken=" + token + ",", "app_id=1001", "cch_id=21",
                "md_id=301", " -> 200 ");
        JSONObject data = answer(line).getJSONObject("data");
        // The expected uid and token are the ones the server answered with, so the game must
        // receive them unchanged, with no msg.
        assertEquals(MsdkConstant.CALLBACK_LOGIN_SUCCESS + " " + data.getString("uid") + " " + data.getString("token") + " null", got);
        // data collection after login: the server decodes the ChannelInfo
        request(server, "/v1/event-data/do", "uid=" + data.getString("uid") + " ", "action=login", " -> 200 ");
    }

    @Test
    public void loginCancelFailedAndRefusedRequests() throws Exception {
        init();
        // With no account property set, login ends in a cancel.
        assertEquals(MsdkConstant.CALLBACK_LOGIN_CANCEL + " null null null", result(login()));

        System.setProperty("vivo.stub.account", "player01");
        SdkServerStub other = refusing();
        try {
            // A refused login hands the game the server's whole JSON answer as msg. The failure is
            // also reported to /api/log/error on that same server.
            assertEquals(MsdkConstant.CALLBACK_LOGIN_FAIL + " null null {\"code\":403,\"msg\":\"sign error\"}", result(login()));
            request(other, "/api/log/error", "scene_id=login", "action_id=login-channel-request", "extend={\"code\":403,");
        } finally {
            other.stop();
        }
        // no server answering at all
        assertTrue(result(login()).startsWith(MsdkConstant.CALLBACK_LOGIN_FAIL + " null null "));
    }

    @Test
    public void switchAccountGivesSwitchResults() throws Exception {
        System.setProperty("vivo.stub.account", "player02");
        init();
        String got = result(() -> platform.mUserSwitch(activity));
        // With no parts given, this takes the first login line the server got, which is this
        // switch's, since nothing logged in earlier in the test.
        JSONObject data = answer(request(server, "/api/user/login")).getJSONObject("data");
        assertEquals(MsdkConstant.CALLBACK_SWITCH_SUCCESS + " " + data.getString("uid") + " " + data.getString("token") + " null", got);

        SdkServerStub other = refusing();
        try {
            assertTrue(result(() -> platform.mUserSwitch(activity)).startsWith(MsdkConstant.CALLBACK_SWITCH_FAIL + " null null {"));
        } finally {
            other.stop();
        }
        System.clearProperty("vivo.stub.account");
        // Clearing the account makes the switch a cancel. A login after switches still reports
        // LOGIN_CANCEL, not a switch result.
        assertEquals(MsdkConstant.CALLBACK_SWITCH_CANCEL + " null null null", result(() -> platform.mUserSwitch(activity)));
        // a later login is a login again
        assertEquals(MsdkConstant.CALLBACK_LOGIN_CANCEL + " null null null", result(login()));
    }

    @Test
    public void payMakesOrderSignsAndReportsPaidOrder() throws Exception {
        // With pay result 0 the channel's pay succeeds, as the "pay success" expected below shows.
        VivoUnionSDK.setPayResult(0);
        init();
        HashMap<String, String> payData = order(null);
        assertEquals("pay success", result(() -> platform.userPay(activity, payData)));

        String line = request(server, "/api/pay/order", "platform_data=4.4.2", "money=600", "order_no=G1,",
                "role_name=Knight", "order_name=60 Gems", " -> 200 ");
        JSONObject data = answer(line).getJSONObject("data");
        // userPay writes the server's order_no and cch_data back into payData, so the map the game
        // passed in is changed.
        assertEquals(data.getString("order_no"), payData.get(MsdkConstant.PAY_ORDER_NO_M));
        assertEquals(data.getJSONObject("cch_data").toString(), payData.get(MsdkConstant.PAY_ORDER_CCH_DATA));

        // The last dialog shown is the pay waiting dialog, and it is hidden again once the pay
        // ends.
        assertSame(platform.loadWaiting, ShadowDialog.getLatestDialog());
        assertFalse(platform.loadWaiting.isShowing());
        assertTrue(ShadowLog.getLogsForTag("SJoyMSDK").stream().anyMatch(l -> l.msg.endsWith("vivo签名校验-->true")));
        HashMap<String, String> signed = new HashMap<>();
        // These are the fields expected in the vivo signature, signed with vivo_demo_app_key.
        // productName and productDesc both come from order_name via the server's cch_data,
        // notifyUrl comes from its base URL, and balance, vip and party are fixed values.
        String[] kv = {"appId", "105000001", "cpOrderNumber", data.getString("order_no"), "extInfo", "ext1",
                "notifyUrl", server.baseUrl() + "/api/pay/notify", "orderAmount", "600", "productDesc", "60 Gems",
                "productName", "60 Gems", "balance", "0", "vip", "0", "level", "12", "party", "无",
                "roleId", "10001", "roleName", "Knight", "serverName", "S1"};
        for (int i = 0; i < kv.length; i += 2) {
            signed.put(kv[i], kv[i + 1]);
        }
        String printed = Loop.printed();
        // The trailing "," keeps a longer printed signature from matching.
        assertTrue(printed.contains("vivoSignature=" + VivoSignUtils.getVivoSign(signed, "vivo_demo_app_key") + ","));
        // After success, the paid order is reported complete under a trans number of the form
        // VT<digits>_<digits>, and one entry is removed.
        assertTrue(printed, printed.matches("(?s).*reportOrderComplete \\[VT\\d+_\\d+\\] false -> 1 removed.*"));
    }

    @Test
    public void payResultCodesReachGame() {
        init();
        // -1 and 2 give failures with these messages, while -100 gives the game no callback at
        // all. Every case must leave the waiting dialog hidden.
        int[] codes = {-1, -100, 2};
        String[] expected = {"pay fail User Canceled", null, "pay fail pay failed"};
        for (int i = 0; i < codes.length; i++) {
            VivoUnionSDK.setPayResult(codes[i]);
            int n = heard.size();
            platform.mUserPay(activity, order(CCH));
            idle(10);
            assertEquals(expected[i] == null ? n : n + 1, heard.size());
            if (expected[i] != null) {
                assertEquals(expected[i], heard.get(n));
            }
            assertFalse(platform.loadWaiting.isShowing());
        }
        // No failed code reports an order complete. Code 2 is logged to /api/log/error with its
        // code and message.
        assertFalse(Loop.printed().contains("reportOrderComplete"));
        request(server, "/api/log/error", "scene_id=pay", "action_id=pay-channel-createOrder",
                "extend={\"code\":2,\"message\":\"pay failed\"}", " -> 200 ");
    }

    @Test
    public void badChannelDataAndFailedOrderFailThePay() throws Exception {
        init();
        // A channel data text without extraInfo fails as unparsable. mUserPay without any channel
        // data fails as not obtained.
        assertEquals("pay fail 支付参数解析失败", result(() -> platform.mUserPay(activity, order(CCH.replace("extraInfo", "extra")))));
        assertEquals("pay fail 渠道支付参数获取失败.", result(() -> platform.mUserPay(activity, order(null))));
        SdkServerStub other = refusing();
        try {
            assertEquals("pay fail {\"code\":403,\"msg\":\"sign error\"}", result(() -> platform.userPay(activity, order(null))));
        } finally {
            other.stop();
        }
        // None of the three failures reached the channel's payV2.
        assertFalse(Loop.printed().contains("payV2"));
    }

    @Test
    public void missedPaidOrderIsReportedCompleteAtInit() {
        VivoUnionSDK.setPayResult(0);
        String[] transNo = new String[1];
        // Calling payV2 directly before init leaves a paid order that nobody reported. init must
        // report it complete, and a second init finds the list empty.
        VivoUnionSDK.payV2(activity, new VivoPayInfo.Builder().setCpOrderNo("G7").setOrderAmount("1").build(),
                (code, info) -> transNo[0] = info.getTransNo());
        init();
        assertTrue(Loop.printed().contains("reportOrderComplete [" + transNo[0] + "] -> 1 removed"));
        int mark = Loop.printed().length();
        init();
        assertTrue(Loop.printed().substring(mark).contains("unreported paid orders=[]"));
    }

    @Test
    public void roleReportsReachVivo() {
        init();
        HashMap<String, String> role = new HashMap<>();
        role.put(MsdkConstant.SUBMIT_ROLE_ID, "10001");
        role.put(MsdkConstant.SUBMIT_ROLE_NAME, "Knight");
        role.put(MsdkConstant.SUBMIT_SERVER_ID, "1");
        role.put(MsdkConstant.SUBMIT_SERVER_NAME, "S1");
        Runnable[] jobs = {() -> platform.mRoleCreate(role), () -> platform.mRoleEnterGame(role),
                () -> platform.mRoleUpgrade(role), () -> platform.mRoleUpdate(role)};
        // Levels 10 to 13, one per job, so each check matches only that job's report.
        for (int level = 0; level < jobs.length; level++) {
            role.put(MsdkConstant.SUBMIT_ROLE_LEVEL, "" + (level + 10));
            jobs[level].run();
            assertTrue(Loop.printed().contains("[vivo] reportRoleInfo VivoRoleInfo{roleId=10001, roleLevel=" + (level + 10)
                    + ", roleName=Knight, serverId=1, serverName=S1}"));
        }
    }

    @Test
    public void exitCancelTellsGameAndConfirmFinishes() {
        init();
        System.setProperty("vivo.stub.exit", "cancel");
        // With vivo.stub.exit=cancel, the game hears exit fail and the activity is not finished.
        // Without the property, exit succeeds and the activity finishes.
        assertEquals("exit fail", result(() -> platform.mExitGame(activity)));
        assertFalse(activity.isFinishing());
        System.clearProperty("vivo.stub.exit");
        assertEquals("exit success", result(() -> platform.mExitGame(activity)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseAndResumeHidePayDialog() {
        init();
        // Both pause and resume must hide a pay waiting dialog that is showing.
        platform.showPayWaiting(activity);
        assertTrue(platform.loadWaiting.isShowing());
        platform.mOnPause();
        assertFalse(platform.loadWaiting.isShowing());
        platform.showPayWaiting(activity);
        assertTrue(platform.loadWaiting.isShowing());
        platform.mOnResume();
        assertFalse(platform.loadWaiting.isShowing());
    }
}
