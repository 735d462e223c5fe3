/*
 * Links the login core to the framework environment through FrameworkFacade. It supplies the
 * current activity, sends local broadcasts as framework notifications, and starts logins. A login
 * goes to the LoginAccount registered under the bundle's "accountType". If no account is found,
 * MainLoginEntranceFragment is opened with the list of all registered types. That fragment's
 * result is turned back into the ILoginCallback by LoginCallbackConverter.
 */
package com.zalbemex.ping.account.adapter.impl;

import android.app.Activity;
import android.os.Bundle;

import com.zalbemex.ping.account.core.ILoginCallback;
import com.zalbemex.ping.account.core.LoginAccount;
import com.zalbemex.ping.account.core.LoginEngine;
import com.zalbemex.ping.account.core.config.ILoginRunningEnv;
import com.zalbemex.ping.account.core.util.ALog;
import com.zalbemex.ping.account.core.util.LoginCallbackConverter;
import com.zalbemex.ping.account.login.fragment.MainLoginEntranceFragment;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;

/**
 * 账户登录本身与gundam的关系，比如:启动登录等于启动gundam的登录页面，启动本地广播等于启动gundam的通知
 */
public class LoginRunningEnvImpl implements ILoginRunningEnv {
    private static final String TAG = "LoginRunningEnvServerImpl";

    @Override
    public Activity getEnvActivity() {
        return FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
    }

    @Override
    public void loginInEnv(Bundle loginBundle, ILoginCallback listener) {
        ALog.d(TAG, "execute start in loginInEnv");
        // "unknown" is used only when the bundle is null. A bundle without "accountType" gives a
        // null name, because Bundle.getString returns null for a missing key.
        String accountName = "unknown";
        if (loginBundle != null) { //防止bundle null
            accountName = loginBundle.getString("accountType");
        }
        // 有对应账户类型时由该账户登录，否则打开登录入口页面选择登录方式
        LoginAccount loginAccount = LoginEngine.getAccount(accountName);//不同的账户的数据

        if (loginAccount != null) {
            // The account logs in against the activity that is current at this moment.
            loginAccount.login(getEnvActivity(), loginBundle, listener);
        } else {
            ArrayList<String> loginTypeList = LoginEngine.getAccountContainer().getTypes();
            // Writes into the caller's own bundle when one is given, so the added extras are
            // visible to the caller. A new bundle is made only for null.
            Bundle optionBundle = loginBundle;
            if (optionBundle == null) {
                optionBundle = new Bundle();
            }
            optionBundle.putStringArrayList("accountTypeList", loginTypeList);
            optionBundle.putBoolean("extra_ba_anim", true);
            // The same accountName and listener are wrapped into the result listener, so the
            // fragment's result reaches the original callback.
            FrameworkFacade.getInstance().getEnvironment().startFragmentForResult(MainLoginEntranceFragment.class.getName(), optionBundle, LoginCallbackConverter.createIResultListenerForLoginCallback(accountName, listener));
        }
    }

    @Override
    public void sendLocalBroadcast(String actionType, Bundle remoteBundle) {
        FrameworkFacade.getInstance().getEnvironment().sendNotification(actionType, remoteBundle);
    }


}
