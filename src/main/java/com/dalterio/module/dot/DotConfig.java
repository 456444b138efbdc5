/*
 * Maps event names to the ids sent with event reports. The names are listed in alphabetical order
 * and numbered in that order, "1001" to "1035", so a new name sorted into the middle would shift
 * nothing only if it takes a fresh id.
 */
package com.dalterio.module.dot;

import java.util.HashMap;
import java.util.Map;

/**
 * Event ids of the reported events.
 */
public class DotConfig {

    /**
     * Loaded on first use, when the static block below fills the map.
     */
    public static class Events {

        /**
         * Event name to event id.
         */
        public static final Map<String, String> ids = new HashMap<>();

        static {
            // Each name maps to exactly one id, and no id repeats.
            ids.put("autologin_button_new", "1001");
            ids.put("autologin_new_index", "1002");
            ids.put("click_accountreg_close", "1003");
            ids.put("click_accountreg_return", "1004");
            ids.put("click_change_close", "1005");
            ids.put("click_forget_account_close", "1006");
            ids.put("click_forget_account_return", "1007");
            ids.put("click_forget_setup_close", "1008");
            ids.put("click_forget_setup_return", "1009");
            ids.put("click_forget_verification_close", "1010");
            ids.put("click_forget_verification_return", "1011");
            ids.put("click_login_home_close", "1012");
            ids.put("click_login_home_return", "1013");
            ids.put("click_password_login_close", "1014");
            ids.put("click_password_login_return", "1015");
            ids.put("click_polymerization_close", "1016");
            ids.put("click_polymerization_return", "1017");
            ids.put("click_prefetch_pagenumber_close", "1018");
            ids.put("click_prefetch_pagenumber_policy_no", "1019");
            ids.put("click_rastar_account_close", "1020");
            ids.put("click_rastar_account_return", "1021");
            ids.put("click_verification_code_login_close", "1022");
            ids.put("click_verification_code_login_return", "1023");
            ids.put("forget_phone_index", "1024");
            ids.put("login_button_news", "1025");
            ids.put("show_accountreg_index", "1026");
            ids.put("show_change_index", "1027");
            ids.put("show_forget_account_index", "1028");
            ids.put("show_forget_setup_index", "1029");
            ids.put("show_forget_verification_index", "1030");
            ids.put("show_login_home_index", "1031");
            ids.put("show_password_login_index", "1032");
            ids.put("show_polymerization_index", "1033");
            ids.put("show_rastar_account_login_index", "1034");
            ids.put("show_verification_code_login_index", "1035");
        }
    }
}
