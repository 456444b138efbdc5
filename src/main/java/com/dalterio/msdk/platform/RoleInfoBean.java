/*
 * A value object for the role a payment is made for. All seven fields are Strings set once in the
 * constructor, and the class has only getters.
 */
package com.dalterio.msdk.platform;

/**
 * The role a vivo payment is made for.
 */
public class RoleInfoBean {

    /**
     * balance, vip and level stay Strings as passed; nothing here parses them as numbers.
     */
    private String balance;
    private String vip;
    private String level;
    private String party;
    private String roleId;
    private String roleName;
    private String serverName;

    public RoleInfoBean(String balance, String vip, String level, String party, String roleId, String roleName, String serverName) {
        this.balance = balance;
        this.vip = vip;
        this.level = level;
        this.party = party;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverName = serverName;
    }

    public String getBalance() {
        return balance;
    }

    public String getVip() {
        return vip;
    }

    public String getLevel() {
        return level;
    }

    public String getParty() {
        return party;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerName() {
        return serverName;
    }
}
