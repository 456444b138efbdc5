package com.dalterio.module.login.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dalterio.module.login.bean.SavedAccount;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The accounts saved on this device, kept in SharedPreferences "rsdk_accounts" under "accounts"
 * as a JSON array of account names, oldest first.
 */
public class AccountStore {

    private static final String TAG = "AccountStore";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("rsdk_accounts", Context.MODE_PRIVATE);
    }

    /**
     * Never null; empty when nothing is saved or the saved value can't be read.
     */
    public static ArrayList<SavedAccount> loadAccounts(Context context) {
        ArrayList<SavedAccount> accounts = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(getPreferences(context).getString("accounts", "[]"));
            for (int i = 0; i < array.length(); i++) {
                accounts.add(new SavedAccount(array.getString(i)));
            }
        } catch (JSONException e) {
            Log.e(TAG, "saved accounts unreadable", e);
            accounts.clear();
        }
        return accounts;
    }

    /**
     * Adds the account at the end of the saved list.
     */
    public static void saveAccount(Context context, String account) {
        JSONArray array = new JSONArray();
        for (SavedAccount saved : loadAccounts(context)) {
            array.put(saved.getAccount());
        }
        array.put(account);
        getPreferences(context).edit().putString("accounts", array.toString()).apply();
    }
}
