/*
 * Abstract base for one login method, identified by its account type. Subclasses implement login,
 * and after obtaining a third-party token and open id they call exchangeLoginState. That sends the
 * pair to the server through LoginRequestModel.loginWithThirdPartyToken under getThirdPartyName.
 * On a valid reply it stamps the account type on the result, lets fillThirdPartyUserInfo enrich
 * it, and reports through the caller's ILoginCallback. isPackageIntalled lets subclasses check
 * whether a package is installed before relying on it.
 */
package com.zalbemex.ping.account.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalbemex.ping.account.core.model.ILoginRequestModel;
import com.zalbemex.ping.account.core.model.LoginRequestModel;
import com.zalbemex.ping.account.core.util.ALog;
import com.zalbemex.ping.account.model.LoginInfo;

public abstract class LoginAccount {
    private static final String TAG = "LoginAccount";

    public interface OnFillThirdPartyInfoListener {
        void onFillComplete(LoginInfo loginInfo);
    }

    //有需要初始化登录SDK的动作，请实现此方法，如微信，QQ等
    public void init(Context context) {}

    public abstract boolean isLoginValid(Context context);

    public abstract String getThirdPartyName();

    public abstract String getAccountType();

    /**
     * Convenience overload that passes null options, so every subclass login must accept a null
     * Bundle.
     */
    public void login(Activity activity, ILoginCallback onLoginCallback) {
        login(activity, null, onLoginCallback);
    }

    public abstract void login(Activity activity, Bundle options, ILoginCallback onLoginCallback);

    /**
     * The default completes synchronously with the unchanged info; an override may fill profile
     * fields later, but success is reported only when onFillComplete is called, and once per call.
     */
    protected void fillThirdPartyUserInfo(Context context, LoginInfo loginInfo, OnFillThirdPartyInfoListener listener) {
        listener.onFillComplete(loginInfo);
    }
    /**
     * The server request runs even when onLoginListener is null; only the callbacks are skipped.
     */
    protected void exchangeLoginState(final Context context, String thirdPartyToken, String thirdPartyOpenId,  final ILoginCallback onLoginListener) {
        ALog.d("LoginAccount", "enter wechatHandleIntent onRequestSuccess exchangeLoginState");
        requestExchangeLoginState(thirdPartyToken, thirdPartyOpenId, new ILoginRequestModel.RequestCallback<LoginInfo, Bundle>() {
            @Override
            public void onRequestSuccess(LoginInfo loginInfo) {
                ALog.d("LoginAccount", "enter wechatHandleIntent onRequestSuccess exchangeLoginState onRequestSuccess");
                if (onLoginListener != null) {
                    // A success reply without a service ticket is treated as a failure and
                    // reported with a null message and the fixed code -103.
                    if (!TextUtils.isEmpty(loginInfo.serviceTicket)) {
                        // Set before filling, so both the fill step and the success listener see
                        // this account's type.
                        loginInfo.loginAccountType = getAccountType();
                        fillThirdPartyUserInfo(context, loginInfo, new OnFillThirdPartyInfoListener() {
                            @Override
                            public void onFillComplete(LoginInfo loginInfo) {
                                onLoginListener.onLoginSuccess(loginInfo);
                            }
                        });
                    } else {
                        onLoginListener.onLoginFailed(getAccountType(), null, -103);
                    }

                }
            }

            @Override
            public void onRequestFailed(String accountType, String errorMessage, int errorCode, Bundle extraInfo) {
                ALog.d("LoginAccount", "enter wechatHandleIntent onRequestSuccess exchangeLoginState onRequestFailed, msg:" + errorMessage + ", errCode:" + errorCode);
                if (onLoginListener != null) {
                    // Forwards the accountType supplied by the request failure rather than
                    // getAccountType().
                    onLoginListener.onLoginFailed(accountType, errorMessage, errorCode);
                }
            }
        });
    }

    /**
     * Returns false for an empty name; for a missing package, NameNotFoundException is swallowed,
     * packageInfo stays null and false is returned.
     */
    protected boolean isPackageIntalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo != null;
    }

    private void requestExchangeLoginState(String thirdPartyToken, String thirdPartyOpenId, ILoginRequestModel.RequestCallback<LoginInfo, Bundle> callback) {
        // The server is told the provider via getThirdPartyName(), while results are tagged with
        // getAccountType(), so the two values need not match.
        LoginRequestModel.loginWithThirdPartyToken(getThirdPartyName(), thirdPartyToken, thirdPartyOpenId, callback);

    }

}
