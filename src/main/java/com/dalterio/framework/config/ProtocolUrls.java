package com.dalterio.framework.config;

/**
 * Addresses of the user agreement and the privacy policy shown on the one-key login page.
 */
public class ProtocolUrls {

    public static final String PROTOCOL_URL = "https://www.gamesdk.example/protocol/user.html";

    public static final String PRIVACY_URL = "https://www.gamesdk.example/protocol/privacy.html";
}
