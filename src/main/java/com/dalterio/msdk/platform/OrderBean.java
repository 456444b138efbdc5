/*
 * A value object for one payment order: the game's order number, extra info, notify url, amount,
 * product name and description, and the RoleInfoBean it is paid for. Every field is set once in
 * the constructor, and the class has only getters.
 */
package com.dalterio.msdk.platform;

/**
 * One vivo payment order and its role.
 */
public class OrderBean {

    private String cpOrderNumber;
    private String extInfo;
    private String notifyUrl;
    /**
     * Kept as the String given; nothing here parses it or checks its range.
     */
    private String orderAmount;
    private String productName;
    private String productDesc;
    private RoleInfoBean roleInfoBean;

    public OrderBean(String cpOrderNumber, String extInfo, String notifyUrl, String orderAmount, String productName, String productDesc, RoleInfoBean roleInfoBean) {
        this.cpOrderNumber = cpOrderNumber;
        this.extInfo = extInfo;
        this.notifyUrl = notifyUrl;
        this.orderAmount = orderAmount;
        this.productName = productName;
        this.productDesc = productDesc;
        // The role is held by reference, not copied.
        this.roleInfoBean = roleInfoBean;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public RoleInfoBean getRoleInfoBean() {
        return roleInfoBean;
    }
}
