package com.dalterio.module.login.bean;

/**
 * An account saved on this device.
 */
public class SavedAccount {

    private String account;

    public SavedAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
