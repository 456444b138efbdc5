/*
 * Sends GET requests to the SDK server and signs their params. addSignParams fills in the common
 * params from SJoyMSDK's app settings and device id, then adds an md5 "sign" over the sorted pairs
 * and the game key. CHttpGet builds the query with buildUrl and runs the request on a new thread.
 * It reads the body with readAll and posts the outcome to the main looper. Callers sign the map
 * first and then send that same map.
 */
package com.dalterio.msdk.platform.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalterio.framework.callback.RSHttpCallback;
import com.dalterio.msdk.SJoyMSDK;
import com.dalterio.msdk.model.bean.AppBean;
import com.dalterio.open.common.EncryptUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests to the SDK server and their signing.
 */
public class PlatformUtils {

    /**
     * When set (e.g. "http://127.0.0.1:8123"), replaces the scheme and host of every request.
     */
    private static final String BASE_URL_PROPERTY = "sjoy.sdk.baseUrl";
    /**
     * Applied to the connect and, separately, to each read.
     */
    private static final int TIMEOUT_MS = 15000;

    /**
     * GET with params as the query, run on its own thread; the answer is posted on the main
     * looper. HTTP 200 gives onSuccess(body), another status onFail(status, body), no answer
     * onFail(-1, message).
     */
    public static void CHttpGet(Context context, final String url, final HashMap<String, String> params, final RSHttpCallback callback) {
        // The handler is bound to the main looper, so CHttpGet can be called from any thread and
        // its callbacks still run on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays -1 when the request fails before a status arrives.
                int code = -1;
                String body;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(buildUrl(url, params)).openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(TIMEOUT_MS);
                    conn.setReadTimeout(TIMEOUT_MS);
                    code = conn.getResponseCode();
                    // Responses with status 400 and above carry their body in the error stream,
                    // and getInputStream throws for them.
                    InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    // getErrorStream can return null when there is no body; the status text is
                    // used instead.
                    body = in == null ? conn.getResponseMessage() : readAll(in);
                    conn.disconnect();
                } catch (Exception e) {
                    // Any exception, such as a bad URL or a timeout, becomes code -1 with its
                    // message, and that message may be null.
                    code = -1;
                    body = e.getMessage();
                }
                // Copied into final locals so the posted Runnable can read them.
                final int resultCode = code;
                final String result = body;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only exactly 200 counts as success; for example, a 201 or 204 goes to
                        // onFail with that code.
                        if (resultCode == HttpURLConnection.HTTP_OK) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFail(resultCode, result);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Adds the common params (app_id, cch_id, md_id, device_id, tm) where absent, then "sign": the
     * lowercase md5 of "k=v&" for each non-empty value in key order, followed by the game key.
     * The same map is returned.
     */
    public static HashMap<String, String> addSignParams(Context context, HashMap<String, String> params) {
        // getAppConfig gives null while sjoys_app.ini can't be read, and in that case the calls
        // below throw NullPointerException.
        AppBean appBean = SJoyMSDK.getInstance().getAppConfig(context);
        // putIfAbsent keeps values the caller set, but a key mapped to null counts as absent and
        // is filled in.
        params.putIfAbsent("app_id", appBean.getApp_id());
        params.putIfAbsent("cch_id", appBean.getCch_id());
        params.putIfAbsent("md_id", appBean.getMd_id());
        params.putIfAbsent("device_id", SJoyMSDK.getInstance().getSdkDev(context));
        // Whole seconds since the epoch; for example, 12345 ms gives "12".
        params.putIfAbsent("tm", String.valueOf(System.currentTimeMillis() / 1000));

        // Sorting the keys makes the signed text independent of HashMap order.
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            String value = params.get(key);
            // An earlier sign is left out, so signing the same map again gives a fresh sign; empty
            // and null values are skipped. For example, {b=2, a=1, c=""} with key K hashes
            // "a=1&b=2&K".
            if (!"sign".equals(key) && !TextUtils.isEmpty(value)) {
                sb.append(key).append("=").append(value).append("&");
            }
        }
        sb.append(appBean.getGameEncryptAppKey());
        // put replaces any earlier sign in the map.
        params.put("sign", EncryptUtils.encryptMD5ToString(sb.toString()).toLowerCase());
        return params;
    }

    private static String buildUrl(String url, Map<String, String> params) throws Exception {
        // This is a JVM system property, not a preference; when it is unset or empty, url is used
        // as given.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (!TextUtils.isEmpty(baseUrl)) {
            URI uri = URI.create(url);
            url = baseUrl + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        }
        StringBuilder sb = new StringBuilder(url);
        // When url already has a query, the params continue it with & instead of starting a second
        // ?.
        char sep = url.contains("?") ? '&' : '?';
        // The query follows HashMap order, not the sorted order used for the sign.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value can't be sent.
            if (entry.getValue() == null) {
                continue;
            }
            // Keys and values are form-encoded as UTF-8, so a space becomes + and & becomes %26.
            sb.append(sep)
                    .append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            // Every pair after the first is joined with &.
            sep = '&';
        }
        return sb.toString();
    }

    private static String readAll(InputStream in) throws Exception {
        // try-with-resources closes the stream even when a read throws.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the response names.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
