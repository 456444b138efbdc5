// Stand-in for the vivo union SDK (the vivo channel's sign-in and billing SDK, not served by any registry).
// Written from its callers: the account comes from system property "vivo.stub.account", exit from
// "vivo.stub.exit", channel info from "vivo.stub.channel". Billing answers unpaid (code 1) unless a
// test sets another result with setPayResult. Every call prints one "[vivo] " line.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VivoUnionSDK {

    private static VivoAccountCallback accountCallback;
    private static int payResult = 1;
    private static int orderCount;
    /** Orders answered paid and not yet reported complete. */
    private static final List<OrderResultInfo> paidOrders = new ArrayList<>();

    private static void log(String line) {
        System.out.println("[vivo] " + line);
    }

    public static synchronized void onPrivacyAgreed(Context context) {
        log("onPrivacyAgreed package=" + context.getPackageName());
    }

    public static synchronized void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        log("registerMissOrderEventHandler unreported paid orders=" + paidOrders);
        if (!paidOrders.isEmpty()) {
            handler.process(new ArrayList<>(paidOrders));
        }
    }

    public static synchronized void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
        log("registerAccountCallback");
    }

    /**
     * Answers at once on the caller's thread with no sign-in screen, whereas the SDK shows the
     * vivo account login and calls back later; openId and authToken here are MD5 hex strings made
     * from the account, not ones issued by vivo's servers.
     */
    public static void login(Activity activity) {
        String account = System.getProperty("vivo.stub.account");
        if (account == null || account.isEmpty()) {
            log("login -> cancel (no account)");
            accountCallback.onVivoAccountLoginCancel();
            return;
        }
        String openId = md5(account);
        String authToken = "vivo_" + md5(openId + ":" + account);
        log("login -> account=" + account + " openId=" + openId + " authToken=" + authToken);
        accountCallback.onVivoAccountLogin(account, openId, authToken);
    }

    public static void getChannelInfo(ChannelInfoCallback callback) {
        String channel = System.getProperty("vivo.stub.channel", "");
        log("getChannelInfo -> \"" + channel + "\"");
        callback.onReadResult(channel);
    }

    /**
     * No cashier is shown: the code comes straight from payResult, unlike the SDK, which calls
     * back after the user pays or leaves.
     */
    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        OrderResultInfo info;
        int code;
        synchronized (VivoUnionSDK.class) {
            info = new OrderResultInfo("VT" + System.currentTimeMillis() + "_" + (++orderCount),
                    payInfo.getCpOrderNo(), payInfo.getOrderAmount());
            code = payResult;
            if (code == 0) {
                paidOrders.add(info);
            }
        }
        log("payV2 " + payInfo + " -> code=" + code + " " + info);
        callback.onVivoPayResult(code, info);
    }

    public static void reportOrderComplete(List<String> transNos, boolean fromMissOrder) {
        log("reportOrderComplete " + transNos + " " + fromMissOrder + " -> " + complete(transNos) + " removed");
    }

    public static void reportOrderComplete(List<String> transNos) {
        log("reportOrderComplete " + transNos + " -> " + complete(transNos) + " removed");
    }

    private static synchronized int complete(List<String> transNos) {
        int removed = 0;
        for (Iterator<OrderResultInfo> it = paidOrders.iterator(); it.hasNext(); ) {
            if (transNos.contains(it.next().getTransNo())) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        if ("cancel".equals(System.getProperty("vivo.stub.exit"))) {
            log("exit -> cancel");
            callback.onExitCancel();
        } else {
            log("exit -> confirm");
            callback.onExitConfirm();
        }
    }

    public static synchronized void reportRoleInfo(VivoRoleInfo info) {
        log("reportRoleInfo " + info);
    }

    /** For tests only: the code payV2 answers from now on (0 is paid). */
    public static synchronized void setPayResult(int code) {
        payResult = code;
        log("setPayResult " + code);
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
