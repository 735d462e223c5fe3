/*
 * Links login state to the member SDK for account binding, and reports results only through
 * callbacks. requireLogin gives a Bundle whose "result" boolean says whether the given binding
 * type is bound. With no logged-in user it answers false at once, without asking the SDK.
 * reportBindType records a "bind" event and then asks the SDK to bind, notifying the listener only
 * on success.
 */
package com.zalbemex.ping.account;

import android.os.Bundle;

import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;
import callback.ResultCallback;
import account.login.LoginHelper;
import cn.selberix.ieu.member.api.export.MemberSdk;
import cn.selberix.ieu.member.core.export.callback.BooleanCallback;
import cn.selberix.ieu.member.core.export.callback.IDataCallback;
import stat.EventTracker;

public class AccountBindHelper {
    /**
     * requestCode is passed straight to MemberSdk.checkBind as the binding type to check.
     */
    public static void requireLogin(int requestCode, ResultCallback<Bundle> callback) {
        if (!LoginHelper.isLoggedIn()) {
            Bundle errorBundle = new BundleBuilder().putBoolean("result", false).create();
            callback.onResult(errorBundle);
            return;
        }
        // Logged-in callers get the member SDK's answer for that binding type as result; an error
        // counts as not bound.
        MemberSdk.checkBind(requestCode, new IDataCallback<Boolean>() {
            @Override
            public void onData(Boolean bound) {
                callback.onResult(new BundleBuilder().putBoolean("result", bound).create());
            }

            @Override
            public void onError(String code, String errorMsg, Object... extra) {
                callback.onResult(new BundleBuilder().putBoolean("result", false).create());
            }
        });
    }

    public static void reportBindType(int type, BindSuccessListener listener) {
        // The event and the bind call both sit inside the Runnable, so neither happens unless
        // runIfLoggedIn runs it.
        LoginHelper.runIfLoggedIn(new Runnable() {
            @Override
            public void run() {
                // The type goes into the event as its decimal string.
                EventTracker.createEvent("bind").addParam("type", String.valueOf(type)).report();
                // The member SDK binds; the listener hears only of a bind that succeeds.
                MemberSdk.bind(type, new BooleanCallback() {
                    @Override
                    public void onSuccess() {
                        listener.onBindSuccess();
                    }

                    // onError is empty, so a failed bind produces no callback at all.
                    @Override
                    public void onError(String code, String errorMsg, Object... extra) {
                    }
                });
            }
        });
    }
}
