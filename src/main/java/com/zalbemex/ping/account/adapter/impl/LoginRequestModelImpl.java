/*
 * Runs the account server calls for service-ticket auto-login, third-party token login and logoff,
 * and turns each reply into a result for a RequestCallback. The two login methods get an NGCall
 * from BaseServiceImpl.INSTANCE, throw at once if it is null, and run it through AdatAsyncHelper.
 * They then check the business code in response.state and pass the outcome to the shared
 * callbackDataSuccess or callbackDataError helpers. Logoff instead uses an Rx chain that
 * subscribes on the io scheduler and observes on the ui scheduler. Auto-login updates the
 * LoginInfo already held by RTLogin, while third-party login builds a new one.
 */
package com.zalbemex.ping.account.adapter.impl;

import android.os.Bundle;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.GetLoginUserInfoByServiceTicketResponse;
import com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LoginResponse;
import com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LogoffResponse;
import com.zalbemex.ping.account.adapter.api.service.ping_server.account.BaseServiceImpl;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.account.core.model.ILoginRequestModel;
import com.zalbemex.ping.account.core.util.ALog;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.masox.AdatAsyncHelper;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 执行登录账户请求接口的实现类
 * 登录请求的接口返回数据，转换到LoginInfo中
 *
 */
public class LoginRequestModelImpl implements ILoginRequestModel {
    private static final String TAG = "LoginRequestModelImpl";

    /**
     * Swaps a service ticket for fresh user info and returns it as a Bundle. Failures are always
     * reported with the login type "phone". When no call can be built, the RuntimeException is
     * thrown on the caller's thread before anything runs asynchronously.
     */
    @Override
    public void stAutoLogin(final String serviceTicket,
                            final int sourceType,
                            final RequestCallback<Bundle, Bundle> callback) {
        NGCall<GetLoginUserInfoByServiceTicketResponse> getLoginUserInfoByServiceTicketForCall =
                BaseServiceImpl.INSTANCE.getLoginUserInfoByServiceTicket(serviceTicket, null);
        if (getLoginUserInfoByServiceTicketForCall == null) {
            throw new RuntimeException("server type error!");
        }
        // This method uses asynExec, while loginWithThirdPartyToken uses asynExecCallbackOnUI.
        AdatAsyncHelper.asynExec(getLoginUserInfoByServiceTicketForCall, new NGCallback<GetLoginUserInfoByServiceTicketResponse>() {
            @Override
            public void onResponse(Call<GetLoginUserInfoByServiceTicketResponse> call, GetLoginUserInfoByServiceTicketResponse response) {
                // A missing body or data is reported as local error code -104 with a null message.
                if (response == null || response.data == null) {
                    callbackDataError("phone", callback, null, -104);
                } else {
                    // Defaults to 1 when state is absent. 1 is neither 200 nor 2000000, so a reply
                    // without state fails with code 1 and a null message.
                    int bizCode = 1;
                    String bizMessage = null;
                    if (response.state != null) {
                        bizCode = response.state.code;
                        bizMessage = response.state.msg;
                    }
                    ALog.d(TAG, "stAutoLogin onResponse, maga code:" + response.code + ", biz code:" + (response.state == null ? "200, null" : response.state.code + ", msg:" + response.state.msg));
                    //验证请求返回状态数据
                    if (bizCode == 200 || bizCode == 2000000) {
                        //返回登录信息的结构体
                        Bundle returnBundle = new Bundle();
                        // Updates the current login info in place rather than copying it. If
                        // nobody is logged in, this is null, the fields are skipped, and success
                        // is still reported with a null "loginInfo".
                        LoginInfo loginInfo = RTLogin.getCurrentLoginInfo();
                        if (loginInfo != null) {
                            String serviceTicketUpdate = response.data.loginedUserInfo.serviceTicket;
                            // Keeps the old ticket when the server sends back an empty one, so a
                            // reply without a ticket does not clear the stored credential.
                            if (!TextUtils.isEmpty(serviceTicketUpdate)) {
                                loginInfo.serviceTicket = response.data.loginedUserInfo.serviceTicket;
                            }
                            // The server's biubiuId becomes the local userId, and later
                            // showLikePost maps to showMyCircle. Unlike third-party login,
                            // firstLogin is not copied here.
                            loginInfo.userId = response.data.loginedUserInfo.biubiuId;
                            loginInfo.avatarUrl = response.data.loginedUserInfo.avatarUrl;
                            loginInfo.gender = response.data.loginedUserInfo.gender;
                            loginInfo.nickName = response.data.loginedUserInfo.nickName;
                            loginInfo.userCertificationUrls = response.data.loginedUserInfo.userCertificationImgUrl;
                            loginInfo.showMyGame=response.data.loginedUserInfo.showMyGame;
                            loginInfo.showMyGroup=response.data.loginedUserInfo.showMyGroup;
                            loginInfo.showMyStanding=response.data.loginedUserInfo.showMyStandings;
                            loginInfo.showMyCircle=response.data.loginedUserInfo.showLikePost;
                        }
                        // Callers read the result from the Bundle under the key "loginInfo".
                        returnBundle.putParcelable("loginInfo", loginInfo);
                        callbackDataSuccess(callback, returnBundle);
                    } else {
                        callbackDataError("phone", callback, bizMessage, bizCode);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetLoginUserInfoByServiceTicketResponse> call, NGState ngState) {
                // Transport-level failures pass the NGState message and code through unchanged.
                callbackDataError("phone", callback, ngState);
            }
        });
    }

    /**
     * Logs in with a third-party access token and openId and returns a newly built LoginInfo. The
     * loginType argument only labels error callbacks.
     */
    @Override
    public void loginWithThirdPartyToken(final String loginType,
                                         final String accessToken, final String openId,
                                         final RequestCallback<LoginInfo, Bundle> callback) {
        // The openId is sent twice in the credential JSON, under both "uid" and "openId". If put
        // fails, the error is logged and whatever was already added is still sent.
        JSONObject credentialJson = new JSONObject();
        try {
            credentialJson.put("uid", openId);
            credentialJson.put("openId", openId);
        } catch (JSONException e) {
            L.e(e);
        }
        NGCall<LoginResponse> forCall = BaseServiceImpl.INSTANCE.login(accessToken, 2, credentialJson.toString(), null, null);//使用openid登陆
        if (forCall == null) {
            throw new RuntimeException("server type error!");
        }
        AdatAsyncHelper.asynExecCallbackOnUI(forCall, new NGCallback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, LoginResponse response) {
                if (response == null || response.data == null) {
                    // Uses the same -104 code as auto-login when the body or its data is missing.
                    callbackDataError(loginType, callback, null, -104);
                } else {
                    String bizMessage = null;
                    // Here the success code is 1, not 200. Because the default is also 1, a reply
                    // with no state counts as success: state null gives bizCode 1, which passes
                    // the check and builds the LoginInfo.
                    int bizCode = 1;
                    if (response.state != null) {
                        bizMessage = response.state.msg;
                        bizCode = response.state.code;
                    }
                    if (bizCode == 1) {
                        // Builds a new object instead of touching the current login, and also
                        // copies firstLogin, which auto-login leaves alone.
                        LoginInfo loginInfo = new LoginInfo();
                        loginInfo.serviceTicket = response.data.loginedUserInfo.serviceTicket;
                        loginInfo.userId = response.data.loginedUserInfo.biubiuId;
                        loginInfo.avatarUrl = response.data.loginedUserInfo.avatarUrl;
                        loginInfo.gender = response.data.loginedUserInfo.gender;
                        loginInfo.nickName = response.data.loginedUserInfo.nickName;
                        loginInfo.firstLogin=response.data.loginedUserInfo.firstLogin;
                        loginInfo.userCertificationUrls = response.data.loginedUserInfo.userCertificationImgUrl;
                        loginInfo.showMyGame=response.data.loginedUserInfo.showMyGame;
                        loginInfo.showMyGroup=response.data.loginedUserInfo.showMyGroup;
                        loginInfo.showMyStanding=response.data.loginedUserInfo.showMyStandings;
                        loginInfo.showMyCircle=response.data.loginedUserInfo.showLikePost;
                        ALog.d(TAG, "loginWithThirdPartyToken get loginInfo:" + loginInfo.toString());
                        callbackDataSuccess(callback, loginInfo);
                    } else {
                        callbackDataError(loginType, callback, bizMessage, bizCode);
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, NGState ngState) {
                callbackDataError(loginType, callback, ngState);
            }
        });

    }


    @Override
    public void logoff(RequestCallback<Boolean, Bundle> callback) {
        performLogoff(callback);
    }

    private void performLogoff(final RequestCallback<Boolean, Bundle> callback) {

        // Logs off the user whose biubiuId RTLogin holds when this runs. The request is forced to
        // the network, made on io, and its result is delivered on ui.
        MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.logoff(
                RTLogin.getCurrentLoginBiubiuid()))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<LogoffResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors carry an empty login type, the exception message and code
                        // 0.
                        callback.onRequestFailed("", e.getMessage(), 0, null);
                    }

                    @Override
                    public void onNext(LogoffResponse logoffResponse) {
                        // Success depends only on data.value.ret. When it is false, the server's
                        // state message and code are passed on.
                        if (logoffResponse.data.value.ret) {
                            callback.onRequestSuccess(true);
                        } else {
                            callback.onRequestFailed("", logoffResponse.state.msg, logoffResponse.state.code, null);
                        }
                    }
                });
    }

    /**
     * gender的取值，字符串格式："male"：男，"female"：女，"not_specified"：未填写,
     * 分别转换为账户登录信息结构体的值为
     * 1-男, 0-女, -1-未填写（其他值也为-1）
     */
    private int getGenderValue(String gender) {
        // Compares with the literal on the left, so a null gender falls through to -1 without
        // throwing; for example, "female" gives 0 and "unknown" gives -1.
        int genderValue = -1;

        if ("male".equals(gender)) {
            genderValue = 1;
        } else if ("female".equals(gender)) {
            genderValue = 0;
        } else if ("not_specified".equals(gender)) {
            genderValue = -1;
        }
        return genderValue;
    }

    private <T, E> void callbackDataSuccess(RequestCallback<T, E> callback, T bundle) {
        // A null callback makes both success and error delivery a silent no-op, so callers may
        // pass null.
        if (callback == null) {
            return;
        }
        // The result is delivered first and logged afterwards.
        callback.onRequestSuccess(bundle);
        ALog.d(TAG, "callbackDataSuccess" + bundle);
    }

    /**
     * Variant for transport failures, which reads the message and code from NGState. The fourth
     * callback argument is always null.
     */
    private void callbackDataError(String loginType, RequestCallback callback, NGState ngState) {
        if (callback == null) {
            return;
        }
        callback.onRequestFailed(loginType, ngState.msg, ngState.code, null);
        ALog.e(TAG, "callbackDataError" + ngState.msg + ", code:" + ngState.code);
    }

    /**
     * Variant for locally chosen codes, such as -104, and for business codes taken from
     * response.state.
     */
    private void callbackDataError(String loginType, RequestCallback callback, String errorMsg, int errorCode) {
        if (callback == null) {
            return;
        }
        callback.onRequestFailed(loginType, errorMsg, errorCode, null);
        ALog.e(TAG, "callbackDataError" + errorMsg + ", code:" + errorCode);
    }

}
