// Stand-in for the phone-number one-key sign-in SDK (not served by any registry): the helper that
// keeps the page's configuration and shows its login page. Written from its callers: the login page
// is a Dialog holding each registered layout (its delegate called with it) and a login button; tapping
// login before the privacy box is agreed opens the privacy page, a Dialog holding each registered
// privacy layout. Every call prints one "[one-key] " line.
package com.mobile.auth.gatewayauth;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener authListener;
    private AuthUIConfig uiConfig;
    private final List<AuthRegisterXmlConfig> authXmlConfigs = new ArrayList<>();
    private final List<AuthRegisterXmlConfig> privacyXmlConfigs = new ArrayList<>();
    private Dialog loginPage;
    private Dialog privacyPage;

    private static void log(String line) {
        System.out.println("[one-key] " + line);
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        log("getInstance package=" + context.getPackageName());
        return instance;
    }

    public void removeAuthRegisterXmlConfig() {
        authXmlConfigs.clear();
        log("removeAuthRegisterXmlConfig");
    }

    /**
     * Only logs here, while the SDK also drops the custom views registered for its login page.
     */
    public void removeAuthRegisterViewConfig() {
        log("removeAuthRegisterViewConfig");
    }

    public void removePrivacyAuthRegisterViewConfig() {
        log("removePrivacyAuthRegisterViewConfig");
    }

    public void removePrivacyRegisterXmlConfig() {
        privacyXmlConfigs.clear();
        log("removePrivacyRegisterXmlConfig");
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        authXmlConfigs.add(config);
        log("addAuthRegisterXmlConfig layout=0x" + Integer.toHexString(config.layoutId));
    }

    public void addPrivacyRegisterXmlConfig(AuthRegisterXmlConfig config) {
        privacyXmlConfigs.add(config);
        log("addPrivacyRegisterXmlConfig layout=0x" + Integer.toHexString(config.layoutId));
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
        log("setAuthUIConfig logBtnText=" + config.get("logBtnText") + " privacyState=" + config.get("privacyState"));
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
        log("setAuthListener " + (listener == null ? "null" : "set"));
    }

    /** Opens the login page, as the SDK does when asked for a login token. */
    public void getLoginToken(Context context, int timeoutMs) {
        // Unlike the SDK, which fetches a login token over the carrier network and reports the
        // result through the TokenResultListener, this stub only builds and shows the page:
        // timeoutMs is only logged and authListener is never called.
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(drawableId(context, (String) uiConfig.get("pageBackgroundPath")));
        inflateAll(context, authXmlConfigs, content);
        Button loginButton = new Button(context);
        loginButton.setText((String) uiConfig.get("logBtnText"));
        loginButton.setTextColor((Integer) uiConfig.get("logBtnTextColor"));
        loginButton.setBackgroundResource(drawableId(context, (String) uiConfig.get("logBtnBackgroundPath")));
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean agreed = Boolean.TRUE.equals(uiConfig.get("privacyState"));
                log("login tapped privacyState=" + agreed);
                if (!agreed) {
                    showPrivacyPage(view.getContext());
                }
            }
        });
        content.addView(loginButton);
        loginPage = new Dialog(context);
        loginPage.setContentView(content);
        loginPage.show();
        log("getLoginToken timeout=" + timeoutMs + " -> login page shown with " + authXmlConfigs.size() + " layout(s)");
    }

    private void showPrivacyPage(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        inflateAll(context, privacyXmlConfigs, content);
        privacyPage = new Dialog(context);
        privacyPage.setContentView(content);
        privacyPage.show();
        log("privacy page shown with " + privacyXmlConfigs.size() + " layout(s)");
    }

    private static void inflateAll(Context context, List<AuthRegisterXmlConfig> configs, LinearLayout parent) {
        for (AuthRegisterXmlConfig config : configs) {
            View view = LayoutInflater.from(context).inflate(config.layoutId, parent, false);
            parent.addView(view);
            config.delegate.setRootView(view);
            config.delegate.onViewCreated(view);
        }
    }

    private static int drawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public void quitLoginPage() {
        if (loginPage != null) {
            loginPage.dismiss();
        }
        log("quitLoginPage");
    }

    public void quitPrivacyPage() {
        if (privacyPage != null) {
            privacyPage.dismiss();
        }
        log("quitPrivacyPage");
    }
}
