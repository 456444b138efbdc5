/*
 * Builds the vivo pay signature and pay info from an OrderBean and its RoleInfoBean. getSignature
 * gathers fourteen named fields into a map and passes it with the app key to
 * VivoSignUtils.getVivoSign. createPayInfo calls getSignature and sets the same values, plus the
 * signature and ext uid, on a VivoPayInfo builder.
 */
package com.dalterio.msdk.platform;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.util.HashMap;

public class VivoSign {

    /**
     * Only fields put in this map are signed, so a value added to the builder in createPayInfo but
     * not here is sent unsigned.
     */
    public static String getSignature(String appid,String appKey,OrderBean bean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", appid);
        params.put("cpOrderNumber", bean.getCpOrderNumber());
        params.put("extInfo", bean.getExtInfo());
        params.put("notifyUrl", bean.getNotifyUrl());
        params.put("orderAmount", bean.getOrderAmount());
        params.put("productDesc", bean.getProductDesc());
        params.put("productName", bean.getProductName());
        params.put("balance", bean.getRoleInfoBean().getBalance());
        params.put("vip", bean.getRoleInfoBean().getVip());
        params.put("level", bean.getRoleInfoBean().getLevel());
        params.put("party", bean.getRoleInfoBean().getParty());
        params.put("roleId", bean.getRoleInfoBean().getRoleId());
        params.put("roleName", bean.getRoleInfoBean().getRoleName());
        params.put("serverName", bean.getRoleInfoBean().getServerName());
        return VivoSignUtils.getVivoSign(params, appKey);
    }

    /**
     * extUid is the login openId and is not part of the signature; the signature is computed once
     * from the same bean values the builder then receives.
     */
    public static VivoPayInfo createPayInfo(String extUid,String appid,String appKey,OrderBean bean) {
        String sign = getSignature(appid,appKey,bean);
       return new VivoPayInfo.Builder()
                .setAppId(appid)
                .setCpOrderNo(bean.getCpOrderNumber())
                .setExtInfo(bean.getExtInfo())
                .setNotifyUrl(bean.getNotifyUrl())
                .setOrderAmount(bean.getOrderAmount())
                .setProductDesc(bean.getProductDesc())
                .setProductName(bean.getProductName())
                .setBalance(bean.getRoleInfoBean().getBalance())
                .setVipLevel(bean.getRoleInfoBean().getVip())
                .setRoleLevel(bean.getRoleInfoBean().getLevel())
                .setParty(bean.getRoleInfoBean().getParty())
                .setRoleId(bean.getRoleInfoBean().getRoleId())
                .setRoleName(bean.getRoleInfoBean().getRoleName())
                .setServerName(bean.getRoleInfoBean().getServerName())
               .setVivoSignature(sign).setExtUid(extUid).build();
    }

}
