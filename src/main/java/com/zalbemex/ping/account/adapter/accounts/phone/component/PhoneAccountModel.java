/*
 * Wraps three account-server requests for phone login: fetching a captcha image, sending an SMS
 * code, and logging in with either an SMS code or an auth code. Each method gets an NGCall from a
 * service singleton, throws if that call is null, and runs it asynchronously. A reply counts as
 * successful only when its state code is 200 or 2000000 and the payload it needs is present; a
 * missing state falls back to code -104. Results become a Bundle or a LoginInfo for
 * RequestCallback.onRequestSuccess, and every failure goes through callbackDataError tagged
 * "phone". The login path also sends Base64 share-activity data, writes analytics events, and
 * briefly sets the RTLogin user id around the certification metric commit.
 */
package com.zalbemex.ping.account.adapter.accounts.phone.component;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.account.R;
import com.zalbemex.ping.account.adapter.api.model.acount_server.auth.GetAegisCaptchaResponse;
import com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LoginResponse;
import com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.SendSmsCodeResponse;
import com.zalbemex.ping.account.adapter.api.service.acount_server.AuthServiceImpl;
import com.zalbemex.ping.account.adapter.api.service.ping_server.account.BaseServiceImpl;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.account.core.model.ILoginRequestModel;
import com.zalbemex.ping.account.core.util.ALog;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.gpms.AppChannelHelper;
import com.zalbemex.ping.gpms.ShareActiveInfo;
import com.zalbemex.ping.masox.AdatAsyncHelper;
import com.zalbemex.ping.masox.concurrent.NGStateCallback;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.sdk.metalog.MetaLog;
import com.r2.diablo.sdk.metalog.MetaLogBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类负责调用账号服务接口来获取数据，并将其转为 Bundle 等结果，触发数据回调
 */
public class PhoneAccountModel {

    private static final String TAG = "PhoneAccountModel";
    /**
     * Both type values go to the login service and appear unchanged in the login_succ event, but
     * the certification metric maps them differently: 8 becomes "1" and anything else becomes "2".
     */
    private static final int TYPE_SMS_LOGIN = 1; // 短信验证码登录
    private static final int TYPE_AUTH_LOGIN = 8; // 认证码登录

    /**
     * 获取 aegis 验证码
     */
    public void getAegisCaptcha(final ILoginRequestModel.RequestCallback<Bundle, Bundle> callback) {
        // A null call throws an unchecked exception on the caller's thread before any request is
        // made, so the callback is never invoked in that case.
        NGCall<GetAegisCaptchaResponse> call = AuthServiceImpl.INSTANCE.getAegisCaptcha();
        if (call == null) {
            throw new RuntimeException("server type error!");
        }

        /**
         * 客户端不需要缓存
         */
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
        call.cacheTime(0);

        // This request uses asynExecCallbackOnUI, while the SMS and login requests below use
        // asynExec.
        AdatAsyncHelper.asynExecCallbackOnUI(call, new NGCallback<GetAegisCaptchaResponse>() {
            @Override
            public void onResponse(Call<GetAegisCaptchaResponse> call, GetAegisCaptchaResponse response) {
                if (response != null && response.data != null) {
                    String errMsg = null;
                    // -104 is the fallback code when the response has no state; the same code is
                    // reported when the body or its data is missing.
                    int errCode = -104;
                    if (response.state != null) {
                        errCode = response.state.code;
                        errMsg = response.state.msg;
                    }

                    GetAegisCaptchaResponse.ResponseData data = response.data.data;
                    // Success needs both a non-null inner data object and code 200 or 2000000. For
                    // example, state code 200 with a null data.data is still reported as an error
                    // carrying the server message.
                    if (data == null || (errCode != 200 && errCode != 2000000)) {
                        callbackDataError(callback, errMsg, errCode, null);
                    } else { // 请求成功
                        Bundle bundle = new Bundle();
                        // PhoneLoginPresenter.getAegisCaptcha reads these keys back, so a rename
                        // must be made in both places.
                        bundle.putString("captcha_id", response.data.data.captchaId);
                        bundle.putString("captcha_image", response.data.data.captchaImage);
                        callbackDataSuccess(callback, bundle);
                    }
                } else {
                    callbackDataError(callback, null, -104, null);
                }
            }

            @Override
            public void onFailure(Call<GetAegisCaptchaResponse> call, NGState ngState) {
                // A transport failure passes on the NGState message and code unchanged, with no
                // data Bundle.
                callbackDataError(callback, ngState);
            }
        });
    }

    /**
     * 发送短信验证码（验证码登录场景）
     */
    public void sendSmsCodeForLogin(String mobile, String authCode, final ILoginRequestModel.RequestCallback<Bundle, Bundle> callback) {
        NGCall<SendSmsCodeResponse> call = BaseServiceImpl.INSTANCE.sendSmsCode(mobile, authCode);
        if (call == null) {
            throw new RuntimeException("server type error!");
        }

        /**
         * 客户端不需要缓存
         */
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
        call.cacheTime(0);

        AdatAsyncHelper.asynExec(call, new NGCallback<SendSmsCodeResponse>() {
            @Override
            public void onResponse(Call<SendSmsCodeResponse> call, SendSmsCodeResponse response) {
                if (response != null && response.data != null) {
                    String errMsg = null;
                    int errCode = -104;
                    if (response.state != null) {
                        errMsg = response.state.msg;
                        errCode = response.state.code;
                    }

                    // Any code other than 200 or 2000000 counts as a failure, including the -104
                    // fallback when state is missing.
                    if (errCode != 200 && errCode != 2000000) {
                        // The auth_verify_result event is written only when authCode is non-empty;
                        // with an empty or null authCode, no outcome is logged.
                        if (!TextUtils.isEmpty(authCode)) {
                            AcLog.newAcLogBuilder("auth_verify_result")
                                    .add("success", "0")
                                    .add("err_code", String.valueOf(errCode))
                                    .commit();
                        }
                        // Unlike the other error paths, this one always passes a non-null Bundle,
                        // which holds auth_uri only when sendResult is present.
                        SendSmsCodeResponse.ResponseSendresult sendresultData = response.data.sendResult;
                        Bundle bundle = new Bundle();
                        if (sendresultData != null) {
                            bundle.putString("auth_uri", sendresultData.authUri);
                        }
                        callbackDataError(callback, errMsg, errCode, bundle);
                    } else { // 请求成功
                        if (!TextUtils.isEmpty(authCode)) {
                            AcLog.newAcLogBuilder("auth_verify_result").add("success", "1").commit();
                        }
                        Bundle bundle = new Bundle();
                        if (response.data.sendResult != null) {
                            bundle.putString("auth_uri", response.data.sendResult.authUri);
                        }
                        callbackDataSuccess(callback, bundle);
                    }
                } else {
                    // A missing body is logged as a failed verification with no err_code field.
                    if (!TextUtils.isEmpty(authCode)) {
                        AcLog.newAcLogBuilder("auth_verify_result").add("success", "0").commit();
                    }
                    callbackDataError(callback, null, -104, null);
                }
            }

            @Override
            public void onFailure(Call<SendSmsCodeResponse> call, NGState ngState) {
                // A transport failure replaces the server message with a localized string, and
                // code 6000000 selects a different string. The original code is still passed
                // through.
                String errMsg = PingContext.get().getApplication().getString(R.string.failed_to_get_verification_code);
                if (ngState.code == 6000000) {
                    errMsg = PingContext.get().getApplication().getString(R.string.please_check_the_network_status);
                }
                callbackDataError(callback, errMsg, ngState.code, null);
            }
        });
    }

    /**
     * 短信验证码登录
     * @param mobile
     * @param smsCode
     * @param sequenceNo
     * @param callback
     */
    public void loginWithSmsCode(String mobile, String smsCode, String sequenceNo, final ILoginRequestModel.RequestCallback<LoginInfo, Bundle> callback) {
        loginByType(mobile, smsCode, sequenceNo, TYPE_SMS_LOGIN, callback);
    }

    /**
     * 认证码登录
     * @param authCode
     * @param sequenceNo
     * @param callback
     */
    public void loginWithAuthCode(String authCode, String sequenceNo, final ILoginRequestModel.RequestCallback<LoginInfo, Bundle> callback) {
        // The auth code goes in the smsCode argument with a null mobile; only the type value
        // distinguishes this call from an SMS login.
        loginByType(null, authCode, sequenceNo, TYPE_AUTH_LOGIN, callback);
    }

    /**
     * 根据不同的登录类型进行登录
     * @param mobile
     * @param smsCode
     * @param sequenceNo
     * @param type
     * @param callback
     */
    private void loginByType(String mobile, String smsCode, String sequenceNo, int type, final ILoginRequestModel.RequestCallback<LoginInfo, Bundle> callback) {
        // jsonObject stays null unless the share info has a non-empty shareIdentifie, and in that
        // case no attachment is sent.
        JSONObject jsonObject = null;
        // The returned object is dereferenced directly, so this path depends on
        // fetchActiveInfoFromApk returning non-null.
        ShareActiveInfo shareInfo = AppChannelHelper.fetchActiveInfoFromApk(FrameworkFacade.getContext());
        if (!TextUtils.isEmpty(shareInfo.shareIdentifie)) {
            jsonObject = new JSONObject();
            JSONObject attachmentJson = new JSONObject();
            try {
                attachmentJson.put("actId", shareInfo.actId);
                attachmentJson.put("shareBiuId", shareInfo.shareBiuId);
                attachmentJson.put("shareIdentifie", shareInfo.shareIdentifie);

                jsonObject.put("activeAttachment", attachmentJson);
            } catch (JSONException e) {
                L.e(e);
            }
        }

        // The JSON text, such as {"activeAttachment":{"actId":…}}, is turned into bytes and
        // Base64-encoded with NO_WRAP, which gives a single-line string.
        String attachment = jsonObject != null ? Base64.encodeToString(jsonObject.toString().getBytes(), Base64.NO_WRAP) : null;
        NGCall<LoginResponse> call = BaseServiceImpl.INSTANCE.login(smsCode, type, mobile, sequenceNo, attachment);
        if (call == null) {
            throw new RuntimeException("server type error!");
        }

        AdatAsyncHelper.asynExec(call, new NGStateCallback<LoginResponse>() {
            @Override
            public void onSuccess(Call<LoginResponse> call, LoginResponse response) {
                String typeValue = TYPE_AUTH_LOGIN == type ? "1" : "2";
                // The builder starts as a failure (result "2"). The success branch adds result "1"
                // and status, the failure branches add code and message, and a single commit
                // follows the branches.
                MetaLogBuilder certificationBuilder = MetaLog.newBuilder()
                        .addSpmB("certification")
                        .addSpmC("result")
                        .add("result", "2") // 结果, 1: 成功 2:失败
                        .add("type", typeValue);

                if (response != null && response.data != null) {
                    String errMsg = null;
                    int errCode = -104;
                    if (response.state != null) {
                        errMsg = response.state.msg;
                        errCode = response.state.code;
                    }

                    // A good code is not enough: a missing loginedUserInfo is also reported as an
                    // error with the server's code and message.
                    if ((errCode != 200 && errCode != 2000000) || response.data.loginedUserInfo == null) {
                        callbackDataError(callback, errMsg, errCode, null);
                        certificationBuilder.add("code", errCode); // 错误码，失败情况
                        certificationBuilder.add("message", errMsg); // 错误原因(message)，失败情况
                    } else { // 请求成功
                        String firstLoginValue = "2"; // 认证状态, 1: 认证成功(首次注册登录) 2:认证成功(非首次)
                        LoginInfo loginInfo = new LoginInfo();
                        loginInfo.serviceTicket = response.data.loginedUserInfo.serviceTicket;
                        // userId comes from the server's biubiuId field.
                        loginInfo.userId = response.data.loginedUserInfo.biubiuId;
                        loginInfo.avatarUrl = response.data.loginedUserInfo.avatarUrl;
                        loginInfo.gender = response.data.loginedUserInfo.gender;
                        loginInfo.nickName = response.data.loginedUserInfo.nickName;
                        loginInfo.loginAccountType = "phone";
                        loginInfo.firstLogin = response.data.loginedUserInfo.firstLogin;
                        loginInfo.userCertificationUrls = response.data.loginedUserInfo.userCertificationImgUrl;
                        loginInfo.showMyGame = response.data.loginedUserInfo.showMyGame;
                        // showMyCircle is filled from the server's showLikePost field.
                        loginInfo.showMyCircle = response.data.loginedUserInfo.showLikePost;
                        loginInfo.showMyGroup = response.data.loginedUserInfo.showMyGroup;
                        loginInfo.showMyStanding = response.data.loginedUserInfo.showMyStandings;

                        AcLog.newAcLogBuilder("login_succ")
                                .add("register", loginInfo.firstLogin == 1 ? "true" : "false")
                                .add("type", String.valueOf(type))
                                .commit();
                        // The callback runs before RTLogin is updated and before the certification
                        // metric is committed.
                        callbackDataSuccess(callback, loginInfo);

                        if (loginInfo.firstLogin == 1) {
                            firstLoginValue = "1";
                        }

                        // The id set here lasts until the reset after commitToCustom. That reset
                        // runs on every onSuccess path, including failures that never set an id.
                        RTLogin.setTemporaryCurrentLoginBiubiuid(loginInfo.userId);
                        certificationBuilder.add("result", "1") // 结果, 1: 成功 2:失败
                                        .add("status", firstLoginValue);
                    }
                } else {
                    // A missing body is reported with -104 to the callback and with the literal
                    // message "UNKNOWN" in the metric.
                    callbackDataError(callback, null, -104, null);

                    certificationBuilder.add("code", -104); // 错误码，失败情况
                    certificationBuilder.add("message", "UNKNOWN"); // 错误原因(message)，失败情况
                }
                certificationBuilder.commitToCustom();
                // 这里让RTLogin经过处理后就恢复原样
                RTLogin.setTemporaryCurrentLoginBiubiuid(0L);
            }

            @Override
            public void onError(Call<LoginResponse> call, NGState ngState) {
                // A transport error leaves RTLogin untouched and commits a failure metric built
                // from the NGState code and message.
                callbackDataError(callback, ngState.msg, ngState.code, null);

                String typeValue = TYPE_AUTH_LOGIN == type ? "1" : "2";
                MetaLog.newBuilder()
                        .addSpmB("certification")
                        .addSpmC("result")
                        .add("result", "2") // 结果, 1: 成功 2:失败
                        .add("type", typeValue)
                        .add("code", ngState.code) // 错误码，失败情况
                        .add("message", ngState.msg) // 错误原因(message)，失败情况
                        .commitToCustom();
            }
        });
    }

    /**
     * A null callback is ignored silently. The debug log runs after the callback, so if the
     * callback throws, the log is skipped.
     */
    private <S, E> void callbackDataSuccess(final ILoginRequestModel.RequestCallback<S, E> callback, S data) {
        if (callback == null) {
            return;
        }

        callback.onRequestSuccess(data);
        ALog.d(TAG, "callbackDataSuccess" + data);
    }

    /**
     * This overload turns a transport NGState into the same onRequestFailed call as the overload
     * below, with a null data Bundle.
     */
    private void callbackDataError(final ILoginRequestModel.RequestCallback callback, final NGState ngState) {
        if (callback == null) {
            return;
        }

        callback.onRequestFailed("phone", ngState.msg, ngState.code, null);

        ALog.e(TAG, "callbackDataError" + ngState.msg + ", code:" + ngState.code);
    }

    /**
     * Both error overloads report the account type "phone" and write an error log after invoking
     * the callback.
     */
    private void callbackDataError(final ILoginRequestModel.RequestCallback callback, final String errMsg, final int errCode, final Bundle data) {
        if (callback == null) {
            return;
        }

        callback.onRequestFailed("phone", errMsg, errCode, data);

        ALog.e(TAG, "callbackDataError" + errMsg + ", code:" + errCode);
    }
}
