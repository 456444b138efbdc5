// Stand-in for the maker's SDK server (the game's server, not rebuilt here): a small HTTP server on
// 127.0.0.1 answering the SDK's signed GET requests (login check, order creation, data collection,
// event and error reports). Point the SDK at it with system property "sjoy.sdk.baseUrl" = baseUrl().
// Every request is recorded in received() and printed as one "[server] " line.
package com.dalterio.stub;

import com.dalterio.msdk.platform.ChannelInfoOuterClass;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

public class SdkServerStub {

    private final String signKey;
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger orderCount = new AtomicInteger();
    private HttpServer server;

    public SdkServerStub(String signKey) {
        this.signKey = signKey;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** "http://127.0.0.1:PORT" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** One readable line per request, in the order they came. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new TreeMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        Map<String, String> shown = new TreeMap<>(params);
        shown.remove("sign");
        int status = 200;
        String answerText;
        try {
            JSONObject answer = new JSONObject();
            JSONObject data = new JSONObject();
            boolean known = true;
            switch (path) {
                case "/api/user/login": {
                    String authToken = params.getOrDefault("authtoken", "");
                    String uid = String.valueOf((authToken.hashCode() & 0x7fffffff) % 100000000);
                    data.put("uid", uid);
                    data.put("token", md5(authToken + ":" + uid));
                    break;
                }
                case "/api/pay/order": {
                    data.put("order_no", "SO" + System.currentTimeMillis() + orderCount.incrementAndGet());
                    JSONObject cch = new JSONObject();
                    cch.put("notifyUrl", baseUrl() + "/api/pay/notify");
                    cch.put("orderAmount", params.getOrDefault("money", ""));
                    cch.put("productName", params.getOrDefault("order_name", ""));
                    cch.put("productDesc", params.getOrDefault("order_name", ""));
                    cch.put("extraInfo", params.getOrDefault("order_ext", ""));
                    data.put("cch_data", cch);
                    break;
                }
                case "/v1/event-data/do":
                    shown.put("data", describe(ChannelInfoOuterClass.ChannelInfo.parseFrom(
                            Base64.getDecoder().decode(params.getOrDefault("data", "")))));
                    break;
                case "/api/dot/report":
                case "/api/log/error":
                    break;
                default:
                    known = false;
            }
            if (!known) {
                status = 404;
                answer.put("code", 404).put("msg", "not found");
            } else if (!sign(params).equals(params.get("sign"))) {
                status = 403;
                answer.put("code", 403).put("msg", "sign error");
            } else {
                answer.put("code", 0).put("msg", "ok").put("data", data);
            }
            answerText = answer.toString();
        } catch (Exception e) {
            status = 500;
            answerText = "{\"code\":500,\"msg\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        String line = path + " " + shown + " -> " + status + " " + answerText;
        received.add(line);
        System.out.println("[server] " + line);
        byte[] body = answerText.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Lowercase hex md5 of "key=value&" for each sorted key but "sign" with a non-empty value, then the sign key. */
    private String sign(Map<String, String> sortedParams) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sortedParams.entrySet()) {
            if (!e.getKey().equals("sign") && !e.getValue().isEmpty()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        return md5(sb.append(signKey).toString());
    }

    private static String describe(ChannelInfoOuterClass.ChannelInfo info) {
        return "{basic{app_id=" + info.getBasic().getAppId() + " cch_id=" + info.getBasic().getCchId()
                + " md_id=" + info.getBasic().getMdId() + " device_id=" + info.getBasic().getDeviceId()
                + "} uid=" + info.getUid() + " sdk_ver=" + info.getSdkVer() + " action=" + info.getAction()
                + " convert_id=" + info.getConvertId() + " net=" + info.getNet() + " brand=" + info.getDeviceBrand()
                + " model=" + info.getDeviceModel() + " mac=" + info.getMac() + " imei=" + info.getImei()
                + " oaid=" + info.getOaid() + " android_id=" + info.getAndroidId() + " os=" + info.getOs()
                + " ver=" + info.getVer() + " ad_id=" + info.getAdId() + "}";
    }

    private static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
