/*
 * Reacts to account error codes. A fixed group of codes logs the user out. Code 5005016 asks the
 * login service to log in again and, on success, reruns initView on the current fragment so it
 * rebuilds its view. Any other code is only logged.
 */
package com.zalbemex.ping.account.adapter.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalbemex.ping.account.api.login.LoginApi;
import com.zalbemex.ping.account.core.LoginEngine;
import com.zalbemex.ping.account.core.config.ILoginErrorHandler;
import com.zalbemex.ping.account.core.util.ALog;
import com.zalbemex.ping.gundam.SimpleFragment;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

public class LoginErrorHandlerImpl implements ILoginErrorHandler {

    private static final String TAG = "LoginErrorHandlerImpl";

    @Override
    public void handle(Context context, String errMsg, int errCode) {
        ALog.e(TAG, "handle errMsg:" + errMsg + ", errCode:" + errCode);
        switch (errCode) {
            // All seven codes fall through to one branch that calls logout with a null argument.
            case 5005000:
            case 5005001:
            case 5005002:
            case 5005003:
            case 5005004:
            case 4000002:
            case 5005014:
                ALog.e(TAG, "logout");
                LoginEngine.logout(null);
                break;

            // reLogin reports its outcome in a Bundle. Only a "result" value of 1 triggers the
            // refresh, and any other value leaves the page as it is.
            case 5005016:
                Axis.getService(LoginApi.class).reLogin(new IResultListener() {
                    @Override
                    public void onResult(Bundle bd) {
                        int result = bd.getInt("result");
                        if (result == 1) {
                            //刷新当前页面
                            Activity currentActivity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                            // The refresh runs only when the current activity is a BaseActivity
                            // whose current fragment is a SimpleFragment. In every other case
                            // nothing is redrawn.
                            if (currentActivity instanceof BaseActivity && ((BaseActivity) currentActivity).getCurrentFragment() != null) {
                                Fragment currentFragment = ((BaseActivity) currentActivity).getCurrentFragment();
                                if (currentFragment instanceof SimpleFragment) {
                                    ((SimpleFragment) currentFragment).initView();
                                }
                            }
                        }
                    }
                });
                break;
        }
    }
}
