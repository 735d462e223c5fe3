/*
 * Registry of the available login accounts, keyed by each account's getAccountType(). setAccounts
 * replaces the whole set, so a null or empty list leaves it empty; a later account with a
 * duplicate type overwrites the earlier one. Lookups return null for empty, "unknown" or
 * unregistered types, and both list getters return fresh copies in HashMap order.
 */
package com.zalbemex.ping.account.core;

import android.text.TextUtils;

import com.zalbemex.ping.account.core.util.ALog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginAccountContainer {
    private static final String TAG = "LoginAccountContainer";
    private Map<String, LoginAccount> mAccounts = new HashMap<>();

    public void setAccounts(List<LoginAccount> accounts) {
        int num = 0;
        if (null != accounts) {
            num = accounts.size();
        }
        mAccounts.clear();
        if (num > 0) {
            for (LoginAccount account : accounts) {
                mAccounts.put(account.getAccountType(), account);
            }
        }
        ALog.d(TAG, "init start accounts complete：" + num + " accounts");
    }

    public LoginAccount getAccountByType(String accountType) {
        if (TextUtils.isEmpty(accountType) || "unknown".equals(accountType)) {
            return null;
        }
        return mAccounts.get(accountType);
    }

    public List<LoginAccount> getAccounts() {
        return new ArrayList<>(mAccounts.values());
    }

    public ArrayList<String> getTypes() {
        return new ArrayList<>(mAccounts.keySet());
    }
}
