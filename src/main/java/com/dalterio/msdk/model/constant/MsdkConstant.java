/*
 * Shared string constants with no behaviour of their own. They hold the SDK version that
 * MAppConfig requires the config asset to match, host and interface version labels, and callback
 * result names for login, payment and account switching. They also hold the key names used in
 * parameter maps for payment, role-data submission, chat reporting and extension calls. Changing a
 * value changes the map key or tag that other code relies on.
 */
package com.dalterio.msdk.model.constant;

public class MsdkConstant {
    /**
     * initConfig compares the asset's sdkversion with this value using equals, so changing it
     * requires updating every bundled config file. DataCollectApi removes the dots from the
     * configured version, so "6.4.1" becomes 641. That is at least 610, which selects the
     * PlatformUtils signing path.
     */
    public static final String SDK_VERSION_NAME = "6.4.1";
    public static final String SDK_HOST = "www.gamesdk.example";
    public static final String SDK_OS = "android";
    public static final String SDK_INTERFACE_VERSION = "1.1";

    public static final String SDK_INTERFACE_LATEST_VERSION = "1.2";
    public static final String SDK_ONLINE_VERSIOIN = "2.0";

    /**
     * Login and payment results each come as a success, fail and cancel triple of tags.
     */
    public static final String CALLBACK_LOGIN_SUCCESS = "login_success";
    public static final String CALLBACK_LOGIN_FAIL = "login_fail";
    public static final String CALLBACK_LOGIN_CANCEL = "login_cancel";
    public static final String CALLBACK_PAY_SUCCESS = "pay_success";
    public static final String CALLBACK_PAY_FAIL = "pay_fail";
    public static final String CALLBACK_PAY_CANCEL = "pay_cancel";

    /**
     * Account-switch results use the same success, fail and cancel pattern as login and payment.
     */
    public static final String CALLBACK_SWITCH_SUCCESS = "switch_success";
    public static final String CALLBACK_SWITCH_FAIL = "switch_fail";
    public static final String CALLBACK_SWITCH_CANCEL = "switch_cancel";

    /**
     * Keys for a payment parameter map that carries server, role and amount values.
     */
    public static final String PAY_SERVER_ID = "server_id";
    public static final String PAY_SERVER_NAME = "server_name";
    public static final String PAY_ROLE_ID = "role_id";
    public static final String PAY_ROLE_NAME = "role_name";
    public static final String PAY_ROLE_LEVEL = "role_level";
    public static final String PAY_MONEY = "money";

    public static final String PAY_ORDER_NO = "order_no";
    public static final String PAY_ORDER_NO_M = "order_no_m";
    public static final String PAY_PREPARE_ID = "prepare_id";
    public static final String PAY_ORDER_NAME = "order_name";
    public static final String PAY_ORDER_CCH_DATA = "order_cch_data";
    public static final String PAY_ORDER_EXTRA = "order_ext";

    /**
     * Role-submission keys are camelCase, unlike the snake_case payment keys. Equivalent fields
     * therefore do not share a key: roleId here is role_id in the payment group.
     */
    public static final String SUBMIT_ROLE_ID = "roleId";
    public static final String SUBMIT_ROLE_NAME = "roleName";
    public static final String SUBMIT_ROLE_LEVEL = "roleLevel";
    public static final String SUBMIT_VIP = "vip";
    public static final String SUBMIT_TASK_TYPE = "taskType";
    public static final String SUBMIT_TIME_CREATE = "timeCreate";
    public static final String SUBMIT_TIME_LEVELUP = "timeLevelUp";

    public static final String SUBMIT_SERVER_ID = "serverId";
    public static final String SUBMIT_SERVER_NAME = "serverName";


    public static final String SUBMIT_GENERAL_TYPE = "generalType";
    public static final String SUBMIT_HONOR_TYPE = "honorType";
    public static final String SUBMIT_GAME_TASK_ID = "gameTaskId";
    public static final String SUBMIT_GAME_TASK_NAME = "gameTaskName";
    public static final String SUBMIT_GAME_TASK_STATUS = "gameTaskStatus";
    public static final String SUBMIT_GAME_TASK_DETAIL = "gameTaskDetail";
    /**
     * These two task keys are snake_case while the keys around them are camelCase. The string
     * value, not the constant name, becomes the map key.
     */
    public static final String SUBMIT_GAME_TASK_TYPE = "task_type";
    public static final String SUBMIT_GAME_TASK_PARENT_ID = "task_parent_id";
    public static final String SUBMIT_GAME_HONOR_ID = "gameHonorId";
    public static final String SUBMIT_GAME_HONOR_NAME = "gameHonorName";
    public static final String SUBMIT_GAME_HONOR_DETAIL = "gameHonorDetail";

    public static final String SUBMIT_GAME_COAST_TIME = "coast_time";

    /**
     * Further role-profile keys for submission maps, using the same camelCase style as the role
     * group above.
     */
    public static final String SUBMIT_LAST_ROLE_NAME = "lastRoleName";
    public static final String SUBMIT_PARTYNAME = "partyName";
    public static final String SUBMIT_ROLE_PROFESSION = "roleProfession";
    public static final String SUBMIT_ROLE_FIGHT_VALUE = "fightValue";
    public static final String SUBMIT_ROLE_PAY_TOTAL = "rolePayTotal";
    public static final String SUBMIT_BALANCE = "balance";
    public static final String SUBMIT_ROLE_COIN_1 = "roleCoin1";
    public static final String SUBMIT_ROLE_COIN_2 = "roleCoin2";
    public static final String SUBMIT_EXTRA = "extra";

    public static final String SUBMIT_REAL_SERVER_ID = "realServerId";
    public static final String SUBMIT_REAL_SERVER_NAME = "realServerName";

    /**
     * SUBMIT_CHAT_VIP and SUBMIT_VIP share the value "vip", and SUBMIT_CHAT_ROLE_LEVEL equals
     * PAY_ROLE_LEVEL. In a map that mixes these groups, one entry would overwrite the other.
     */
    public static final String SUBMIT_CHAT_TM = "chat_timestamp";
    public static final String SUBMIT_CHAT_PAY = "pay";
    public static final String SUBMIT_CHAT_CHANNEL = "where";
    public static final String SUBMIT_CHAT_VIP = "vip";
    public static final String SUBMIT_CHAT_ROLE_LEVEL = "role_level";
    public static final String SUBMIT_CHAT_CONTENT = "message";
    public static final String SUBMIT_CHAT_PARTY_ID = "guild_id";

    /**
     * 扩展接口
     * */
    public static final String EXTEND_API_TYPE = "extend_api_type";
    /**
     * Argument keys that go with EXTEND_API_TYPE in an extension-call map.
     */
    public static final String EXTEND_API_KEY_1 = "extend_api_key_1";
    public static final String EXTEND_API_KEY_2 = "extend_api_key_2";
    public static final String EXTEND_API_KEY_3 = "extend_api_key_3";
    public static final String EXTEND_API_KEY_HIGHLIGHT = "extend_api_key_highlight";
    /**
     * Values for the extension action type, one per third-party action; the three EXTRA entries
     * are generic slots.
     */
    public static final String OPEN_YSDK_BBS = "open_ysdk_bbs";
    public static final String OPEN_YSDK_QQ_VIP = "open_ysdk_qq_vip";
    public static final String OPEN_TAPTAP_NORMAL_UPDATE = "open_taptap_normal_update";
    public static final String OPEN_TAPTAP_FORCE_UPDATE = "open_taptap_force_update";
    public static final String OPEN_DYCLOUD_PUBLISH_HIGHLIGHT = "open_dycloud_publish_highlight";
    public static final String OPEN_EXTEND_API_EXTRA_1 = "open_extend_api_extra_1";
    public static final String OPEN_EXTEND_API_EXTRA_2 = "open_extend_api_extra_2";
    public static final String OPEN_EXTEND_API_EXTRA_3 = "open_extend_api_extra_3";

    /**
     * rs_-prefixed keys for web view display modes and verification state.
     */
    public static final String RS_WEB_DIALOG_TYPE = "rs_web_dialog_type";
    public static final String RS_WEB_NORMAL_TYPE = "rs_web_normal_type";
    public static final String RS_VERIFYING = "rs_verifying";
    public static final String RS_VERIFY_CODE = "rs_verify_code";
}
