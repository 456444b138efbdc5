/*
 * Adapts the vivo union SDK to the PlatformCore lifecycle. mInit stores the app id and key from
 * the platform config and records privacy consent once in SpUtil. It then registers the account
 * and missed-order handlers and reports init success. Login and switch both call
 * VivoUnionSDK.login, and the shared isVivoSwitch flag tells the account callback which result
 * path to report once loginToServer has exchanged the auth token. Payment reads order fields from
 * the game map and a JSON blob, signs them through VivoSign with the app key and the openId saved
 * at login, shows a waiting dialog and hands off to payV2. The pay callback hides the dialog and
 * maps result codes to game callbacks.
 */
package com.dalterio.msdk.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dalterio.framework.callback.RSCLoginCallback;
import com.dalterio.msdk.platform.api.PlatformCore;
import com.vivo.unionsdk.open.ChannelInfoCallback;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoSDK extends PlatformCore {

    /**
     * Passed to setPlatformPayData in userPay before the base class pay flow runs.
     */
    private static final String SDK_VERSION = "4.4.2";
    private static final String CCH_Name = "Vivo Sdk-->";
    /**
     * Cast from the init context, so mInit must receive an Activity or the cast throws
     * ClassCastException; every vivo call here except exit uses it.
     */
    private Activity mActivity;

    private String mAppid;
    /**
     * Holds null until the first login callback, then becomes the ext uid of every order built in
     * mUserPay.
     */
    private String mOpenId;
    private String mAppKey;

    private Context mContext;

    protected VivoPayLoadingDialog loadWaiting;

    /**
     * Set false by mUserLogin and true by mUserSwitch; the account callbacks read it to choose
     * login or switch reporting, so the most recent of those two calls decides the path a result
     * takes.
     */
    private boolean isVivoSwitch = false;

    /**
     * Wall-clock time of mInit, used by mUserLogin to delay a login requested too soon after init.
     */
    private long mInitTime = 0;

    @Override
    public void mInit(Context mContext) {
        super.mInit(mContext);
        sendLog(CCH_Name + "vivo初始化 ");
        this.mContext = mContext;
        mActivity = (Activity) this.mContext;

        mAppid = getPlatformConfig().getmAppId();
        mAppKey = getPlatformConfig().getmAppKey();
        sendLog(CCH_Name + "appid=" + mAppid);

        mInitTime = System.currentTimeMillis();
        // The consent flag persists across launches, so onPrivacyAgreed is called only on an init
        // that finds it unset, and the flag is written only after that call.
        boolean privacyPass = SpUtil.getInstance().getBoolean("privacyPass", false);
        if (!privacyPass) {
            sendLog(CCH_Name + "vivo call onPrivacyAgreed");
            VivoUnionSDK.onPrivacyAgreed(mActivity);
            SpUtil.getInstance().putBoolean("privacyPass", true);
        }

        // Both handlers are registered before init success is reported, so a login started from
        // onInitSuccess already has its account callback in place.
        VivoUnionSDK.registerMissOrderEventHandler(mActivity, mMissOrderEventHandler);
        VivoUnionSDK.registerAccountCallback(mActivity, mVivoLoginCallback);
        //初始化成功
        getPlatformCallBack().onInitSuccess();
    }

    //登录回调
    private final VivoAccountCallback mVivoLoginCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String userName, String openId, String authToken) {
            sendLog(CCH_Name + "Vivo登录成功的回调：" +
                    " openId:" + openId + " userName: " + userName);
            mOpenId = openId;
            HashMap<String, String> params = new HashMap<>();
            params.put("authtoken", authToken);
            // Only the vivo auth token goes to the server; the game receives the token and uid the
            // server returns, not the vivo values.
            loginToServer(params, new RSCLoginCallback() {
                @Override
                public void onSuccess(Bundle bundle) {
                    sendLog(CCH_Name + "后端登录成功的回调");
                    Bundle loginResult = new Bundle();
                    loginResult.putString("token", bundle.getString("token"));
                    loginResult.putString("uid", bundle.getString("uid"));
                    // isVivoSwitch is read when the server answers, not when login began, so a
                    // switch requested in between changes how this result is reported.
                    handleLoginAndSwitchCallbackBundle(isVivoSwitch, loginResult);
                    //数据收集
                    String uid = bundle.getString("uid");
                    // Channel info is fetched after the login result has been reported, so data
                    // collection cannot change the login outcome.
                    VivoUnionSDK.getChannelInfo(new ChannelInfoCallback() {
                        @Override
                        public void onReadResult(String channelInfo) {
                            sendLog("channelInfo:" + channelInfo);
                            DataCollectApi.collectData(mActivity, uid, "login", channelInfo);
                        }
                    });

                }

                @Override
                public void onFail(String msg) {
                    sendLog(CCH_Name + "后端登录失败的回调");
                    handleLoginAndSwitchCallbackFail(isVivoSwitch, msg);
                }
            });
        }

        @Override
        public void onVivoAccountLogout(int i) {
            sendLog(CCH_Name + "vivo 注销");
        }

        @Override
        public void onVivoAccountLoginCancel() {
            sendLog(CCH_Name + " 登录取消");
            handleLoginAndSwitchCallbackCancel(isVivoSwitch);
        }
    };

    @Override
    public void mUserLogin(Context context) {
        super.mUserLogin(context);
        sendLog(CCH_Name + "vivo登录");
        isVivoSwitch = false;
        // Example: a login 800 ms after init runs 1500 ms later, at about 2300 ms; a login at 1600
        // ms runs at once. The delay is always the full 1500 ms, not the remaining gap.
        if (System.currentTimeMillis() - mInitTime < 1500) {
            // Posting to the main looper runs the delayed login on the UI thread whatever thread
            // called this.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VivoUnionSDK.login(mActivity);
                }
            }, 1500);
        } else {
            VivoUnionSDK.login(mActivity);
        }
    }

    @Override
    public void mUserSwitch(Context context) {
        super.mUserSwitch(context);
        sendLog(CCH_Name + "vivo切换账号");
        isVivoSwitch = true;
        // Unlike mUserLogin, no startup delay is applied here.
        VivoUnionSDK.login(mActivity);
    }

    @Override
    public void mOnPause() {
        super.mOnPause();
        // Hiding on both pause and resume clears the waiting dialog when the pay screen covers the
        // game or returns from it, whether or not a pay result has arrived.
        hidePayWaiting();
    }

    @Override
    public void mOnResume() {
        super.mOnResume();
        hidePayWaiting();
    }

    //支付
    @Override
    public void mUserPay(Context context, HashMap<String, String> map) {
        super.mUserPay(context, map);
        sendLog(CCH_Name + "vivo 支付" + map.toString());
        // Role fields and the game order number come from top-level keys; the rest of the vivo
        // order comes from the order_cch_data JSON.
        String level = map.get("role_level");
        String orderCpId = map.get("order_no_m");
        String roleId = map.get("role_id");
        String roleName = map.get("role_name");
        String serverName = map.get("server_name");
        String cchData = map.get("order_cch_data");
        if (cchData != null) {
            String notifyUrl;
            String orderAmount;
            String productName;
            String productDesc;
            String extInfo;
            // getString throws for any missing key, so one absent field fails the pay before the
            // dialog is shown or anything is signed.
            try {
                JSONObject cch = new JSONObject(cchData);
                notifyUrl = cch.getString("notifyUrl");
                orderAmount = cch.getString("orderAmount");
                productName = cch.getString("productName");
                productDesc = cch.getString("productDesc");
                extInfo = cch.getString("extraInfo");
            } catch (JSONException e) {
                e.printStackTrace();
                getPlatformCallBack().onPayFail("支付参数解析失败");
                return;
            }
            // These fixed values go into both the signed pay info and the verification map, so
            // both are computed over the same field values.
            String balance = "0";//余额
            String vip = "0";//vip等级
            String party = "无";//帮派

            // Hidden again by the pay callback or by pause and resume.
            showPayWaiting(mActivity);

            RoleInfoBean roleInfo = new RoleInfoBean(balance,vip,level,party,roleId,roleName,serverName);
            OrderBean bean = new OrderBean(orderCpId,extInfo,notifyUrl,orderAmount,productName,productDesc,roleInfo);
            // createPayInfo computes its own signature from the bean; the map below repeats the
            // same fields only for a logged verification.
            VivoPayInfo payInfo = VivoSign.createPayInfo(mOpenId,mAppid,mAppKey,bean);
            //验证签名
            HashMap<String, String> payParam = new HashMap<>();
            payParam.put("signMethod", "MD5");
            payParam.put("signature", VivoSign.getSignature(mAppid,mAppKey,bean));
            payParam.put("appId", mAppid);
            payParam.put("cpOrderNumber", orderCpId);
            payParam.put("notifyUrl", notifyUrl);
            payParam.put("orderAmount", orderAmount);
            payParam.put("productName", productName);
            payParam.put("productDesc", productDesc);
            payParam.put("extInfo", extInfo);
            payParam.put("balance", balance);
            payParam.put("vip", vip);
            payParam.put("level", level);
            payParam.put("party", party);
            payParam.put("roleId", roleId);
            payParam.put("roleName", roleName);
            payParam.put("serverName", serverName);
            // The verification result is only logged; payV2 runs whatever it returns.
            sendLog(CCH_Name + "vivo签名校验-->" + VivoSignUtils.verifySignature(payParam, mAppKey));

            VivoUnionSDK.payV2(mActivity, payInfo, mVivoPayCallBack);
            sendLog(CCH_Name + "vivo支付参数：" + payInfo.toString());
        } else {
            getPlatformCallBack().onPayFail("渠道支付参数获取失败.");
        }
    }

    //支付回调
    private VivoPayCallback mVivoPayCallBack = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int code, OrderResultInfo orderResultInfo) {
            // Dismissed first so every result code, including the unknown state, clears the
            // dialog.
            hidePayWaiting();
            sendLog(CCH_Name + "vivo 支付回调结果：" + orderResultInfo.toString());
            // 0 reports success and marks the trans number complete; -1 reports a cancel; -100
            // only logs; any other code is tracked when the Activity exists, then reported as
            // failed.
            if (code == 0) {
                sendLog(CCH_Name + "vivo 支付成功");
                getPlatformCallBack().onPaySuccess(new Bundle());
                List<String> list = new ArrayList<>();
                list.add(orderResultInfo.getTransNo());
                VivoUnionSDK.reportOrderComplete(list, false);
            } else if (code == -1) {
                sendLog(CCH_Name + "vivo 支付取消");
                getPlatformCallBack().onPayFail("User Canceled");
            } else if (code == -100) {
                sendLog(CCH_Name + "vivo 支付状态未知，请查询订单");
            } else {
                if (mActivity != null) {
                    RSPlatformTracker.trackPlatformPayApiError(mActivity, RSPlatformTracker.createObjStr(code, "pay failed"));
                }
                sendLog(CCH_Name + "vivo 支付失败");
                getPlatformCallBack().onPayFail("pay failed");
            }
        }
    };
    //注册补单
    private final MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void process(List list) {
            sendLog(CCH_Name + "registerOrderResultEventHandler: orderResultInfos = " + list);
            // Missed orders handed over by the SDK are marked complete by trans number without
            // notifying the game callback.
            if (list != null && !list.isEmpty()) {
                List<String> transNos = new ArrayList<>();
                for (int i = 0; i < list.size(); ++i) {
                    // The raw list is cast per element, so an item that is not an OrderResultInfo
                    // throws ClassCastException.
                    OrderResultInfo info = (OrderResultInfo) list.get(i);
                    transNos.add(info.getTransNo());
                }

                VivoUnionSDK.reportOrderComplete(transNos);
            }
        }
    };

    //退出回调
    private final VivoExitCallback mVivoExitCallBack = new VivoExitCallback() {
        @Override
        public void onExitConfirm() {
            // Finishes the Activity saved at init, not the context passed to mExitGame.
            mActivity.finish();
            sendLog(CCH_Name + "vivo 退出");
            getPlatformCallBack().onExitGameSuccess();
        }

        @Override
        public void onExitCancel() {
            sendLog(CCH_Name + "vivo 取消退出");
            getPlatformCallBack().onExitGameFail();
        }
    };

    @Override
    public void mExitGame(Context context) {
        super.mExitGame(context);
        // The given context is cast, so it must be an Activity.
        VivoUnionSDK.exit((Activity) context, mVivoExitCallBack);
    }

    @Override
    public void mRoleCreate(HashMap<String, String> roleInfoMap) {
        super.mRoleCreate(roleInfoMap);
        sendLog(CCH_Name + "创建角色调用");
        reportRoleInfo(roleInfoMap);
    }

    @Override
    public void mRoleEnterGame(HashMap<String, String> roleInfoMap) {
        super.mRoleEnterGame(roleInfoMap);
        sendLog(CCH_Name + "进入游戏调用");
        reportRoleInfo(roleInfoMap);
    }

    @Override
    public void mRoleUpgrade(HashMap<String, String> roleInfoMap) {
        super.mRoleUpgrade(roleInfoMap);
        reportRoleInfo(roleInfoMap);
    }

    @Override
    public void mRoleUpdate(HashMap<String, String> roleInfoMap) {
        super.mRoleUpdate(roleInfoMap);
        reportRoleInfo(roleInfoMap);
    }

    /**
     * Keys are camelCase, unlike the snake_case keys mUserPay reads; any missing key passes null
     * into VivoRoleInfo.
     */
    private void reportRoleInfo(HashMap<String, String> roleInfoMap) {
        String roleId = roleInfoMap.get("roleId");
        String level = roleInfoMap.get("roleLevel");
        String name = roleInfoMap.get("roleName");
        String serverId = roleInfoMap.get("serverId");
        String serverName = roleInfoMap.get("serverName");
        VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(roleId, level, name, serverId, serverName));
    }

    @Override
    public void userPay(Context context, HashMap<String, String> payData) {
        // The version is stored before delegating so the base pay flow already has it.
        setPlatformPayData(VivoSDK.SDK_VERSION);
        super.userPay(context, payData);
    }

    /*******************
     * 支付等待dialog
     *********************/
    protected synchronized void showPayWaiting(final Activity activity) {
        try {
            if (loadWaiting == null) {
                loadWaiting = new VivoPayLoadingDialog(activity);
            }
            if (!loadWaiting.isShowing())
                loadWaiting.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * A dialog that was never created or is already hidden is left alone, so extra calls from
     * pause and resume are harmless.
     */
    protected synchronized void hidePayWaiting() {
        try {
            if (loadWaiting != null && loadWaiting.isShowing()) {
                loadWaiting.dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns 0 when getIdentifier finds no resource or when the lookup throws.
     */
    public static int getResourcesID(String name, String type, Context ctx) {
        int id = 0;
        try {
            id = ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(" type:" + type + ",name:" + name + " NOT FOUND!");
        }
        return id;
    }

    /**
     * Adding 0.5 before truncation rounds non-negative results to the nearest pixel: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5F);
    }
}
