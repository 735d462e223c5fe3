package com.zalbemex.ping.account.login.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.elravo.svg.SvgRegistry;

import com.zalbemex.ping.account.AccountBindHelper;
import com.zalbemex.ping.account.BindSuccessListener;
import com.zalbemex.ping.account.api.login.LoginApi;
import com.zalbemex.ping.gundam.SimpleFragment;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import callback.ResultCallback;
import app.account.AccountLoader;
import logging.LogUtil;
import account.login.LoginHelper;

/**
 * Registers this class as the LoginApi implementation that ServiceLocator returns to the
 * interceptors.
 */
@ServiceRegister(LoginApi.class)
public class LoginApiImpl extends AbsAxis implements LoginApi {

    private static final String TAG = "NewLoginTag";

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // AccountLoader is registered with SvgRegistry once, when this service is created.
        SvgRegistry.register(new AccountLoader());
    }

    @Override
    public void bind(int type, BindSuccessListener successListener) {
        AccountBindHelper.reportBindType(type, successListener);
    }

    @Override
    public void bindWechat(IResultListener iResultListener) {

    }

    @Override
    public void checkBind(int type, ResultCallback<Bundle> bundleResultCallback) {
        AccountBindHelper.requireLogin(type, bundleResultCallback);
    }

    @Override
    public void handleLoginError(String errMsg, int errCode) {
        handleError(errMsg, errCode);
    }

    private void handleError(String errMsg, int errCode) {
        LogUtil.log(TAG + ":handle errMsg:" + errMsg + ", errCode:" + errCode);
        // These cases match SHOULD_INTERCEPTED_ERROR_CODES. Every code except 5005016 logs the
        // user out. Any other code is only logged.
        switch (errCode) {
            case 5005000:
            case 5005001:
            case 5005002:
            case 5005003:
            case 5005004:
            case 5005014:
            case 4000002:
                LogUtil.log(TAG + ":logout:" + errMsg + ", code:" + errCode);
                LoginHelper.logout2();
                break;
            case 5005016:
                // Code 5005016 does not log the user out. While still logged in, it re-runs
                // initView on the current page.
                LoginHelper.runIfLoggedIn(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing happens unless the current activity is a BaseActivity whose
                        // current fragment is a SimpleFragment.
                        Activity ac = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                        if (ac instanceof BaseActivity) {
                            BaseActivity baseActivity = (BaseActivity) ac;
                            if (baseActivity.getCurrentFragment() != null) {
                                Fragment fragment = baseActivity.getCurrentFragment();
                                if (fragment instanceof SimpleFragment) {
                                    ((SimpleFragment) fragment).initView();
                                }
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }

    }
}
