package com.dalterio.framework.config;

/**
 * Settings for the login dialog's notice banner. Both stay null until set, and the banner is shown
 * only when both are set.
 */
public class SdkConfig {

    public static String noticeContent;

    public static String noticeUrl;
}
