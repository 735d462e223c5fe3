package com.zalbemex.ping.account;

import android.os.Bundle;

import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;
import callback.ResultCallback;
import account.login.LoginHelper;
import stat.EventTracker;

public class AccountBindHelper {
    public static void requireLogin(int requestCode, ResultCallback<Bundle> callback) {
        if (!LoginHelper.isLoggedIn()) {
            // Logged-out callers get a bundle whose result is false.
            Bundle errorBundle = new BundleBuilder().putBoolean("result", false).create();
            callback.onResult(errorBundle);
            return;
        }
    }

    public static void reportBindType(int type, BindSuccessListener listener) {
        LoginHelper.runIfLoggedIn(new Runnable() {
            @Override
            public void run() {
                // Runs only when runIfLoggedIn finds a logged-in user.
                EventTracker.createEvent("bind").addParam("type", String.valueOf(type)).report();
            }
        });
    }
}
