/*
 * Robolectric tests of the rules the SDK's network jobs rest on. They cover reading sjoys_app.ini
 * into AppBean, two signing schemes, error and data-collection requests as the local server logs
 * them, and device facts with stored overrides. Tests that send requests start a server with
 * demo_game_key, and tearDown stops it; the other tests leave server null. ini() serves chosen ini
 * text through a mocked AssetManager behind a ContextWrapper. md5() is a separate lower-case hex
 * MD5 used to recompute expected signs.
 */
package com.dalterio.msdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dalterio.Loop;
import com.dalterio.framework.config.SdkInfo;
import com.dalterio.msdk.model.MAppConfig;
import com.dalterio.msdk.model.bean.AppBean;
import com.dalterio.msdk.platform.ChannelUtils;
import com.dalterio.msdk.platform.DataCollectApi;
import com.dalterio.msdk.platform.RSPlatformTracker;
import com.dalterio.msdk.platform.VivoSignUtils;
import com.dalterio.msdk.platform.api.PlatformUtils;
import com.dalterio.open.common.DeviceUtils;
import com.dalterio.stub.SdkServerStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The rules the SDK's jobs rest on: config, signing, error reports, data collection and device data. */
@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SdkServerStub server;

    @After
    public void tearDown() {
        // Only tests that started a server stop it.
        if (server != null) {
            Loop.stop(server);
        }
    }

    /** The server's line for the path once it came. */
    private String request(String path) {
        // Waits until a line for the path arrives and then returns the first one. The trailing
        // space keeps a path from matching a longer one that starts with it.
        Loop.until(() -> server.received().stream().anyMatch(l -> l.startsWith(path + " ")));
        return server.received().stream().filter(l -> l.startsWith(path + " ")).findFirst().get();
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // BigInteger drops leading zero digits, so a digest starting with byte 0x0A would print as
        // 31 digits. %032x pads it back to all 32.
        return String.format("%032x", new BigInteger(1, d));
    }

    /** The application, with assets/sjoys_app.ini read as the given text (null: can't be read). */
    private Context ini(String text) throws IOException {
        // Mocked so that open either returns the given text or throws, letting each test choose
        // the ini contents without real asset files.
        AssetManager assets = mock(AssetManager.class);
        if (text == null) {
            when(assets.open("sjoys_app.ini")).thenThrow(new IOException("none"));
        } else {
            when(assets.open("sjoys_app.ini")).thenReturn(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        }
        // Only getAssets is overridden; every other call goes to the real application.
        return new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }

    @Test
    public void appConfigNeedsKeysAndTheSdkVersion() throws Exception {
        // A complete config. The sdkversion key fills getSdk_version, a_key becomes the game key,
        // and SdkInfo reads app_id from the same file.
        String good = "app_id=7\ncch_id=8\nmd_id=9\ndebug=1\nsdkversion=6.4.1\na_key=k7\n";
        Context context = ini(good);
        AppBean bean = MAppConfig.initConfig(context);
        assertEquals("7 8 9 6.4.1 k7", bean.getApp_id() + " " + bean.getCch_id() + " " + bean.getMd_id() + " "
                + bean.getSdk_version() + " " + bean.getGameEncryptAppKey());
        assertEquals("7", SdkInfo.getAppId(context));

        // Each row holds a line to remove and the name the NullPointerException message must
        // mention; the sdkversion line is reported as sdkVersion.
        String[][] missing = {{"app_id=7\n", "app_id"}, {"cch_id=8\n", "cch_id"}, {"md_id=9\n", "md_id"},
                {"sdkversion=6.4.1\n", "sdkVersion"}};
        for (String[] m : missing) {
            Context broken = ini(good.replace(m[0], ""));
            NullPointerException e = assertThrows(NullPointerException.class, () -> MAppConfig.initConfig(broken));
            assertTrue(e.getMessage(), e.getMessage().contains(m[1]));
        }
        Context oldVersion = ini(good.replace("6.4.1", "6.4"));
        // A version of 6.4 is rejected with IllegalArgumentException, and the next check shows
        // this happens whether or not debug is set.
        assertThrows(IllegalArgumentException.class, () -> MAppConfig.initConfig(oldVersion));
        Context oldVersionNoDebug = ini(good.replace("6.4.1", "6.4").replace("debug=1\n", ""));
        assertThrows(IllegalArgumentException.class, () -> MAppConfig.initConfig(oldVersionNoDebug));
        // An unreadable ini file gives null instead of an exception.
        assertNull(MAppConfig.initConfig(ini(null)));
    }

    @Test
    public void vivoSignLeavesOutSignatureKeysAndEmptyValues() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("orderAmount", "600");
        params.put("appId", "105");
        params.put("extInfo", "");
        params.put("signMethod", "MD5");
        // extInfo is empty and signMethod is left out, so the sign covers appId and orderAmount in
        // key order, joined by &. Then & and md5 of the key follow:
        // md5("appId=105&orderAmount=600&" + md5("vk")).
        String sign = VivoSignUtils.getVivoSign(params, "vk");
        assertEquals(md5("appId=105&orderAmount=600&" + md5("vk")), sign);

        params.put("signature", sign);
        // With its signature added, verification still passes because signature keys are skipped.
        // A different key or a changed amount fails.
        assertTrue(VivoSignUtils.verifySignature(params, "vk"));
        assertFalse(VivoSignUtils.verifySignature(params, "other"));
        params.put("orderAmount", "1");
        assertFalse(VivoSignUtils.verifySignature(params, "vk"));
    }

    @Test
    public void signParamsAddsAppIdsAndSignsSortedValuesWithGameKey() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("zz", "last");
        params.put("empty", "");
        params.put("md_id", "999");
        // addSignParams adds app_id, cch_id, device_id and tm, and keeps the caller's md_id 999.
        // It leaves the empty value out of the sign and signs the key-sorted pairs joined by &,
        // with & and the game key appended.
        HashMap<String, String> signed = PlatformUtils.addSignParams(app, params);
        assertEquals("1001 21 999", signed.get("app_id") + " " + signed.get("cch_id") + " " + signed.get("md_id"));
        assertEquals(SJoyMSDK.getInstance().getSdkDev(app), signed.get("device_id"));
        long tm = Long.parseLong(signed.get("tm"));
        // tm is in seconds and must be within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - tm) < 60);
        assertEquals(md5("app_id=1001&cch_id=21&device_id=" + signed.get("device_id") + "&md_id=999&tm=" + tm
                + "&zz=last&demo_game_key"), signed.get("sign"));
    }

    @Test
    public void trackerSendsLoginAndPayErrors() throws Exception {
        // The server's key must match the one the SDK signs with for requests to get a 200.
        server = Loop.server("demo_game_key");
        // createObjStr(-1, "timeout") becomes the extend JSON with code and message; the pay case
        // shows that a null message is left out.
        RSPlatformTracker.trackPlatformLoginApiError(app, RSPlatformTracker.createObjStr(-1, "timeout"));
        String login = request("/api/log/error");
        assertTrue(login, login.contains("scene_id=login") && login.contains("action_id=login-channel-request")
                && login.contains("child_scene_id=channel") && login.contains("error_type=respdata-platform-error")
                && login.contains("extend={\"code\":-1,\"message\":\"timeout\"}")
                && login.contains("session_id=" + SJoyMSDK.getInstance().getSessionId(app)) && login.contains(" -> 200 "));
        RSPlatformTracker.trackPlatformPayApiError(app, RSPlatformTracker.createObjStr(3, null));
        // The pay error is the second request, so the test waits for two lines and reads index 1.
        Loop.until(() -> server.received().size() == 2);
        String pay = server.received().get(1);
        assertTrue(pay, pay.contains("scene_id=pay") && pay.contains("action_id=pay-channel-createOrder")
                && pay.contains("extend={\"code\":3}") && pay.contains(" -> 200 "));
    }

    @Test
    public void collectDataSendsChannelInfoAndNeedsNumericUid() throws Exception {
        server = Loop.server("demo_game_key");
        // The OAID stored in sjoy_pref is what the request carries as oaid.
        app.getSharedPreferences("sjoy_pref", Context.MODE_PRIVATE).edit().putString("device_oaid", "oaid9").commit();
        // An empty uid is sent as uid=0, while a non-numeric uid such as u12 throws
        // NumberFormatException.
        DataCollectApi.collectData(app, "", DataCollectApi.COLLECT_ACTION_ACTIVE, "cv1");
        String line = request("/v1/event-data/do");
        assertTrue(line, line.contains("basic{app_id=1001 cch_id=21 md_id=301") && line.contains(" uid=0 ")
                && line.contains("action=active") && line.contains("convert_id=cv1") && line.contains("oaid=oaid9")
                && line.contains("event=channel_info") && line.contains(" -> 200 "));
        assertThrows(NumberFormatException.class, () -> DataCollectApi.collectData(app, "u12", "login", ""));
    }

    @Test
    public void deviceInfoFromStoredValuesElseDevice() {
        // getModel removes all spaces, inner ones included, and turns a null model into the empty
        // string.
        ShadowBuild.setModel(" Pixel 7 Pro ");
        assertEquals("Pixel7Pro", ChannelUtils.getModel());
        ShadowBuild.setModel(null);
        assertEquals("", ChannelUtils.getModel());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network names: Wi-Fi gives WIFI, mobile LTE gives 4G, and no active network gives
        // NO_NETWORK.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("WIFI", ChannelUtils.getNetWorkTypeName(app));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        assertEquals("4G", ChannelUtils.getNetWorkTypeName(app));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("NO_NETWORK", ChannelUtils.getNetWorkTypeName(app));

        ChannelUtils utils = new ChannelUtils();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-aid");
        // With nothing stored, ChannelUtils reads the device: the wlan0 address with its colons
        // removed, and the secure Android ID.
        assertEquals(DeviceUtils.getMacAddress(app).replace(":", ""), utils.getMacAddress(app));
        assertEquals("device-aid", utils.getAndroidID(app));
        // Values stored in sjoy_pref win over the device. The stored MAC also loses its colons, so
        // AA:BB:CC:11:22:33 becomes AABBCC112233.
        app.getSharedPreferences("sjoy_pref", Context.MODE_PRIVATE).edit()
                .putString("device_mac", "AA:BB:CC:11:22:33").putString("device_android_id", "stored-aid").commit();
        assertEquals("AABBCC112233", utils.getMacAddress(app));
        assertEquals("stored-aid", utils.getAndroidID(app));
    }
}
