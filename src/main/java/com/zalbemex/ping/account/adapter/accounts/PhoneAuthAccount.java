/*
 * Runs a one-tap phone-number login through the gateway auth SDK's PhoneNumberAuthHelper, and
 * falls back to SMS login through RTLogin when that path cannot finish. init builds a single
 * TokenResultListener and registers it with the helper. login then stores the caller's callback,
 * configures the SDK's auth page and asks for a token. The listener turns each SDK result code
 * into a server login through PhoneAccountModel, a cancel, or a switch to SMS login. The shared
 * mLoginCallback marks a pending login: outcome paths report to it and then set it to null. init
 * must run before login, and resetLoginState or checkResetLoginState can end a pending login from
 * outside.
 */
package com.zalbemex.ping.account.adapter.accounts;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.norrirel.uikit.tool.ViewUtils;
import com.norrirel.uikit.widget.dialog.RTDialog;
import com.norrirel.uikit.widget.toast.NGToast;
import com.alibaba.fastjson.JSON;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.thread.task.NGRunnable;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.zalbemex.boom.R;
import com.zalbemex.ping.account.adapter.accounts.phone.component.PhoneAccountModel;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.account.core.ILoginCallback;
import com.zalbemex.ping.account.core.LoginAccount;
import com.zalbemex.ping.account.core.MachineLoginCallback;
import com.zalbemex.ping.account.core.model.ILoginRequestModel;
import com.zalbemex.ping.account.core.util.AStat;
import com.zalbemex.ping.account.core.util.ATaskExecutor;
import com.zalbemex.ping.account.core.util.LoginCallbackConverter;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.aegis.AegisUtil;
import com.zalbemex.ping.business.base.config.ConfigService;
import com.zalbemex.ping.business.base.context.PingContext;
import service.ServiceLocator;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gpms.AppChannelHelper;
import com.zalbemex.ping.uikit.widget.dialog.DialogBuilder;
import com.zalbemex.ping.wg.WirelessGuardHelper;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.oneprivacy.PrivacyApiDelegate;
import com.r2.diablo.sdk.metalog.MetaLog;

import java.net.URLEncoder;
import java.util.List;

import org.json.JSONObject;

public class PhoneAuthAccount extends LoginAccount {
    /**
     * Sends the SDK token to the server in the token-success path and answers through a
     * RequestCallback.
     */
    PhoneAccountModel mPhoneAccountModel = new PhoneAccountModel();

    /**
     * Assigned only in init, so login and the listener must not run before init.
     */
    PhoneNumberAuthHelper mAlicomAuthHelper;
    /**
     * Non-null only while a login is pending. The token-success path and handleLoginResult do
     * nothing once it is null, so results that arrive late are dropped.
     */
    ILoginCallback mLoginCallback;

    /**
     * Kept after dismiss. showLoadingDialog replaces it, and hideLoadingDialog checks isShowing
     * before dismissing.
     */
    private RTDialog mLoadingDialog;
    private TokenResultListener mTokenListener;
    /**
     * Set when the token listener reports the page-shown code and cleared at each login start and
     * by switchSMSLogin. It decides whether switchSMSLogin shows the switch toast.
     */
    boolean mOpenPage = false;

    /**
     * Reasons passed as the type argument of switchSMSLogin and on to AStat.loginStatSwitch.
     * TYPE_DISABLE also turns on need_anim, and TYPE_SDK_ERROR and TYPE_SERVER_ERROR allow the
     * toast.
     */
    private static final int TYPE_USER = 1;
    private static final int TYPE_DISABLE = 2;
    private static final int TYPE_SDK_ERROR = 3;
    private static final int TYPE_SERVER_ERROR = 4;
    /**
     * Class names that checkResetLoginState compares with each task's top activity to tell whether
     * an auth page is still in front.
     */
    public static String LOGIN_AUTH_ACTIVITY = "com.mobile.auth.gatewayauth.LoginAuthActivity";
    public static String AUTH_WEBVEIW_ACTIVITY = "com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity";

    public static String CMIC_LOGIN_AUTH_ACTIVITY = "com.cmic.sso.sdk.activity.LoginAuthActivity";

    @Override
    public void init(Context context) {
        // One listener serves every login. Both callbacks parse on the calling thread, then do
        // their state and UI work inside an executeOnUI runnable.
        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                TokenRet tmpRet = null;

                // A parse failure leaves tmpRet null, which skips every code branch below while
                // still hiding the loading dialog.
                try {
                    tmpRet = JSON.parseObject(ret, TokenRet.class);
                } catch (Exception e) {
                    L.w(e);
                }

                TokenRet finalTokenRet = tmpRet;

                ATaskExecutor.executeOnUI(() -> {
                    L.e("PhoneAuthAccount# onTokenSuccess:" + (finalTokenRet != null ? finalTokenRet.getCode() : null));

                    hideLoadingDialog();

                    // Only triggers accelerateLoginPage with a 5000 timeout. No login outcome is
                    // delivered for this code.
                    if (finalTokenRet != null && "600024".equals(finalTokenRet.getCode())) {
                        accelerateLoginPage(5000);
                    }

                    // Records that the auth page was shown so that a later SDK or server error can
                    // show the switch toast.
                    if (finalTokenRet != null && "600001".equals(finalTokenRet.getCode())) {
                        AStat.loginStatBtnShow("phone_auth");
                        mOpenPage = true;
                        MetaLog.newBuilder().addSpmB("quick_register_login_vir").addSpmC("entry").commitToCustom();
                    }

                    // The only branch that reads a token, so it is the one that starts the server
                    // login.
                    if (finalTokenRet != null && "600000".equals(finalTokenRet.getCode())) {
                        String code = finalTokenRet.getToken();

                        // 判断用户是否已经退出
                        if (mLoginCallback == null) {
                            return;
                        }

                        // 获取数据盾信息
                        String channelId = AppChannelHelper.getChannelId(context);
                        String aegisSecurityData = AegisUtil.getAegisSecurityData(channelId);

                        // The request carries the SDK token together with the Aegis security data
                        // for the app channel.
                        mPhoneAccountModel.loginWithAuthCode(code, aegisSecurityData, new ILoginRequestModel.RequestCallback<LoginInfo, Bundle>() {
                            @Override
                            public void onRequestSuccess(LoginInfo loginInfo) {
                                ATaskExecutor.executeOnUI(() -> {
                                    // 退出页面，再result
                                    mAlicomAuthHelper.quitLoginPage();

                                    // For a first login, the profile-completion fragment opens.
                                    // The wrapped callback is taken out of the
                                    // MachineLoginCallback and cleared on it, and it gets
                                    // onLoginSuccess only when that fragment returns a result.
                                    // handleLoginResult still runs at once on mLoginCallback.
                                    if (loginInfo.firstLogin == 1) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("nick_name", loginInfo.nickName);
                                        bundle.putString("url", loginInfo.avatarUrl);
                                        bundle.putBoolean("necessary", true);
                                        bundle.putLong("biubiu_id", loginInfo.userId);
                                        bundle.putInt("show_my_game", loginInfo.showMyGame);
                                        bundle.putInt("show_my_group", loginInfo.showMyGroup);
                                        bundle.putInt("show_my_standings", loginInfo.showMyStanding);
                                        bundle.putInt("show_like_post", loginInfo.showMyCircle);
                                        ILoginCallback loginCallback = null;
                                        if (mLoginCallback instanceof MachineLoginCallback) {
                                            loginCallback = ((MachineLoginCallback) mLoginCallback).getLoginCallback();
                                            ((MachineLoginCallback) mLoginCallback).setLoginCallback(null);
                                        }
                                        ILoginCallback finalLoginCallback = loginCallback;
                                        FrameworkFacade.getInstance().getEnvironment().startFragmentForResult("com.zalbemex.ping.mine.profile.CompleteInformationFragment", bundle, new IResultListener() {
                                            @Override
                                            public void onResult(Bundle bundle) {
                                                if (finalLoginCallback != null) {
                                                    finalLoginCallback.onLoginSuccess(loginInfo);
                                                }
                                            }
                                        });
                                    }

                                    L.d("PhoneAuthAccount# onLoginSuccess");

                                    // Must run before mLoginCallback is nulled on the next line,
                                    // because handleLoginResult returns early when the callback is
                                    // null.
                                    handleLoginResult(LoginCallbackConverter.getLoginSuccessBundle(loginInfo));

                                    mLoginCallback = null;
                                });
                            }

                            @Override
                            public void onRequestFailed(String loginType, String errMsg, int errCode, Bundle errData) {
                                L.d("PhoneAuthAccount# onLoginFailed");
                                ATaskExecutor.executeOnUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The server message is shown only if present. The SMS
                                        // fallback happens either way.
                                        if (!TextUtils.isEmpty(errMsg)) {
                                            NGToast.showText(errMsg);
                                        }
                                        mAlicomAuthHelper.quitLoginPage();

                                        // switchSMSLogin must get mLoginCallback before it is
                                        // nulled, or no wrapped callback would be found and the
                                        // SMS result would reach no one.
                                        handleLoginResult(LoginCallbackConverter.getLoginSwitchBundle(loginType));
                                        switchSMSLogin(TYPE_SERVER_ERROR, errCode, mLoginCallback);
                                        mLoginCallback = null;
                                    }
                                });
                            }
                        });

                        // Only the token's hashCode is logged, for example "123" for a token
                        // hashing to 123, and an empty string when there is no token. The step is
                        // skipped when the callback check above returned early.
                        AcLog.newAcLogBuilder("auth_login_request").add("code", !TextUtils.isEmpty(code) ? String.valueOf(code.hashCode()) : "").commit();
                    }
                });
            }

            @Override
            public void onTokenFailed(String ret) {
                L.e("PhoneAuthAccount# onTokenFailed:" + ret);

                // A missing or non-numeric code leaves 0, which matches neither branch and so
                // takes the final SMS-switch branch.
                int errorCodeInt = 0;
                try {
                    TokenRet errorTokenRet = JSON.parseObject(ret, TokenRet.class);
                    errorCodeInt = Integer.parseInt(errorTokenRet.getCode());
                } catch (Exception e) {
                    L.w(e);
                }

                int finalErrorCodeInt = errorCodeInt;
                ATaskExecutor.executeOnUI(() -> {
                    hideLoadingDialog();

                    // Compares the parsed int as text, so a code like "0700000" would also land
                    // here after parsing.
                    if ("700000".equals(String.valueOf(finalErrorCodeInt))) { // 返回
                        if (mLoginCallback != null) {
                            mLoginCallback.onLoginCancelled(getAccountType());
                            mLoginCallback = null;
                        }

                        AStat.loginStatStart("phone_auth", -1, 1);

                        MetaLog.newBuilder().addSpmB("quick_register_login_vir").isVirtualPage(true).addSpmC("close").commitToWidgetClick();
                    } else if ("700001".equals(String.valueOf(finalErrorCodeInt))) { // 切换登录方式
                        mAlicomAuthHelper.quitLoginPage();

                        if (mLoginCallback != null) {
                            mLoginCallback.onLoginSwitch(getAccountType());
                        }
                        // Runs even when mLoginCallback is null; the SMS login then has no wrapped
                        // callback to report to.
                        switchSMSLogin(TYPE_USER, 1, mLoginCallback);
                        mLoginCallback = null;

                        MetaLog.newBuilder().addSpmB("quick_register_login_vir").isVirtualPage(true).addSpmC("another_number").commitToWidgetClick();
                    } else { // 其它类型失败，切号
                        mAlicomAuthHelper.quitLoginPage();

                        // Unlike the branch above, the SMS fallback here only starts while a login
                        // is still pending.
                        if (mLoginCallback != null) {
                            mLoginCallback.onLoginSwitch(getAccountType());
                            switchSMSLogin(TYPE_SDK_ERROR, finalErrorCodeInt, mLoginCallback);
                            mLoginCallback = null;
                        }
                    }
                });
            }
        };

        // The same listener is passed to getInstance and set again as the auth listener.
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenListener);
        mAlicomAuthHelper.setAuthListener(mTokenListener);
        mAlicomAuthHelper.getReporter().setLoggerEnable(PingContext.get().isDebuggable());

        ConfigService configService = ServiceLocator.get(ConfigService.class);
        // The secret is looked up through WirelessGuardHelper using the configured authSDKKey, and
        // only whether it came back non-empty is logged.
        String authSDKKey = configService.getConfigValue("authSDKKey");
        String authSDKSecret = WirelessGuardHelper.getExtraData(authSDKKey);
        mAlicomAuthHelper.setAuthSDKInfo(authSDKSecret);

        L.d("PhoneAuthAccount# authSDKSecret set: " + !TextUtils.isEmpty(authSDKSecret));

        mAlicomAuthHelper.checkEnvAvailable(2);
    }

    /**
     * Asks the SDK to prepare the auth page within timeOut. Both outcomes are only logged and
     * change no state here.
     */
    public void accelerateLoginPage(int timeOut) {
        mAlicomAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                L.d("预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                L.e("预取号失败：, " + ret);
            }
        });
    }

    @Override
    public void login(Activity activity, Bundle bundle, ILoginCallback iLoginCallback) {
        // Everything runs on the UI thread, so mLoginCallback is set in the same thread where the
        // listener's UI runnables read it.
        ATaskExecutor.executeOnUI(new NGRunnable(NGRunnableEnum.UI) {
            @Override
            public void run() {
                mLoginCallback = iLoginCallback;

                // Without a usable environment the auth page is never shown. The caller gets
                // onLoginSwitch and the SMS login starts with TYPE_DISABLE, which turns on
                // need_anim.
                if (!mAlicomAuthHelper.checkEnvAvailable()) {
                    if (mLoginCallback != null) {
                        mLoginCallback.onLoginSwitch(getAccountType());
                    }
                    switchSMSLogin(TYPE_DISABLE, -112, mLoginCallback);
                    mLoginCallback = null;
                    return;
                }

                int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                // On API 26 the page follows the orientation of the activity behind it; on other
                // versions it uses sensor portrait.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
                }
                // The privacy box starts unchecked and the SDK's own unchecked toast is hidden, so
                // the 700002 handler below shows its own toast. Agreement links come from
                // DynamicConfigCenter with fixed fallback URLs.
                mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                        .setScreenOrientation(orientation)
                        // 状态栏
                        .setStatusBarUIFlag(1)
                        .setStatusBarColor(Color.WHITE) // 状态栏颜色
                        .setLightColor(true) // 浅色状态栏，黑色字体

                        // 导航栏
                        .setNavColor(Color.WHITE)
                        .setNavText(activity.getString(R.string.login))
                        .setNavTextColor(activity.getResources().getColor(R.color.color_text_grey_1))
                        .setNavTextSize(18)
                        .setNavReturnImgPath("navbar_icon_close")
                        .setNavReturnImgWidth(24)
                        .setNavReturnImgHeight(24)
                        .setNavHidden(false)

                        // 登录图标
                        .setLogoImgPath("login_biubiu_logo")
                        .setLogoWidth(80)
                        .setLogoHeight(80)
                        .setLogoOffsetY(60)

                        // slogan
                        .setSloganText(activity.getString(R.string.one_click_login_prompt))
                        .setSloganTextColor(activity.getResources().getColor(R.color.color_text_grey_2))
                        .setSloganTextSize(14)
                        .setSloganOffsetY(170)

                        // 手机号
                        .setNumberColor(activity.getResources().getColor(R.color.color_text_grey_1))
                        .setNumberSize(26)
                        .setNumFieldOffsetY(194)

                        // 登录按钮
                        .setLogBtnText(activity.getString(R.string.one_click_login_prompt))
                        .setLogBtnTextColor(Color.WHITE)
                        .setLogBtnTextSize(16)
                        .setLogBtnHeight(44)
                        .setLogBtnMarginLeftAndRight(20)
                        .setLogBtnOffsetY(264)
                        .setLogBtnBackgroundPath("btn_main_s_selector")
                        // 其它登录方式
                        .setSwitchAccHidden(false)
                        .setSwitchAccText(activity.getString(R.string.log_in_with_another_phone_number))
                        .setSwitchAccTextSize(14)
                        .setSwitchAccTextColor(ContextCompat.getColor(activity, R.color.biu_color_main_100))
                        .setSwitchOffsetY_B(20)

                        // 隐私协议
                        .setPrivacyOffsetY(328)
                        .setPrivacyBefore(activity.getString(R.string.privacy_agreement_reminder))
                        .setPrivacyEnd(generatePrivacyEndText(activity))
                        .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")
                        .setAppPrivacyOne(activity.getString(R.string.user_services_agreement), DynamicConfigCenter.getInstance().getStringOrDefault("user_agreement_url", "https://app.example/public/agreement.html"))
                        .setAppPrivacyTwo(activity.getString(R.string.privacy_policy), DynamicConfigCenter.getInstance().getStringOrDefault("privacy_url", "https://app.example/public/private.html"))
                        .setAppPrivacyColor(activity.getResources().getColor(R.color.color_text_grey_3), ContextCompat.getColor(activity, R.color.biu_color_main_100))
                        .setPrivacyTextSize(12)
                        .setPrivacyMargin(20)
                        .setPrivacyState(false)
                        .setCheckboxHidden(false)
                        .setCheckedImgPath("checkbox_sel")
                        .setUncheckedImgPath("checkbox_nor")
                        .setCheckBoxWidth(20)
                        .setCheckBoxHeight(20)
                        .setLogBtnToastHidden(true)
                        // 入场动画
                        .setAuthPageActIn("in_activity", "still_out_activity")
                        // 出场动画
                        .setAuthPageActOut("still_in_activity", "out_activity")
                        .create());
                // Only emits stats and the privacy toast. Login outcomes still arrive through the
                // token listener. JSON errors are caught so a bad payload cannot break the page.
                mAlicomAuthHelper.setUIClickListener((code, context, jsonString) -> {
                    try {
                        JSONObject myJson = new JSONObject(jsonString);

                        if (code.equals("700002")) { // 点击登录时，检查隐私协议是否勾选
                            MetaLog.newBuilder().addSpmB("quick_register_login_vir").addSpmC("oneclick_login").commitToWidgetClick();
                            AStat.loginStatClick("phone_auth");

                            // The toast is placed 375dp from the top of the screen.
                            if (!myJson.getBoolean("isChecked")) {
                                NGToast ngToast = NGToast.makeToastRes(context, R.string.login_privacy_uncheck_tips, 0);
                                ngToast.setPosition(Gravity.TOP, 0, ViewUtils.dpToPxInt(context, 375f));
                                ngToast.show();
                            }
                        } else if (code.equals("700004")) {   // 其它条款
                            String url = myJson.getString("url");
                            if (!TextUtils.isEmpty(url)) {
                                // Only non-empty URLs are encoded. A null or empty URL is logged
                                // as is.
                                url = URLEncoder.encode(url, "UTF-8");
                            }
                            MetaLog.newBuilder().addSpmB("quick_register_login_vir").isVirtualPage(true).addSpmC("privacy_policy").add(
                                    "url", url).commitToWidgetClick();
                        }
                    } catch (Exception e) {
                        L.e(e);
                    }
                });

                // Cleared before the token request so that a flag from an earlier session cannot
                // trigger the switch toast.
                mOpenPage = false;
                mAlicomAuthHelper.getLoginToken(activity, 5000);

                // Shown after the request starts; the listener callbacks hide it.
                showLoadingDialog();
            }
        });
    }

    /**
     * The flavor string "googleplayVpn" selects a separate privacy footer; all other flavors use
     * the default one.
     */
    private String generatePrivacyEndText(Activity activity) {
        String flavor = PingContext.get().getAppBuildConfig().getFlavor();

        if ("googleplayVpn".equals(flavor)) {
            return activity.getString(R.string.login_privacy_footer_google);
        } else {
            return activity.getString(R.string.login_privacy_footer);
        }
    }

    @Override
    public String getThirdPartyName() {
        return null;
    }

    @Override
    public String getAccountType() {
        // Same value as the literal "phone_auth" used in the AStat calls of this class.
        return "phone_auth";
    }

    @Override
    public boolean isLoginValid(Context context) {
        // Always reports this login type as valid, regardless of the context.
        return true;
    }

    /**
     * Starts RTLogin's phone login. Its results reach the caller only when iLoginCallback is a
     * MachineLoginCallback; for any other callback type, finalLoginCallback stays null and the SMS
     * results go nowhere.
     */
    final void switchSMSLogin(int type, int result, ILoginCallback iLoginCallback) {
        ILoginCallback loginCallback = null;
        if (iLoginCallback instanceof MachineLoginCallback) {
            loginCallback = ((MachineLoginCallback) iLoginCallback).getLoginCallback();
        }

        ILoginCallback finalLoginCallback = loginCallback;

        Bundle bundle = new Bundle();
        bundle.putString("accountType", "phone");
        // Only TYPE_DISABLE (2) sets need_anim, the case where the auth page was never opened.
        bundle.putBoolean("need_anim", type == TYPE_DISABLE);
        RTLogin.login(bundle, new RTLogin.ILoginCallback() {
            @Override
            public void onLoginSuccess(LoginInfo loginInfo) {
                if (finalLoginCallback != null) {
                    finalLoginCallback.onLoginSuccess(loginInfo);
                }
            }

            @Override
            public void onLoginFailed(String errorMsg, int errorCode) {
                if (finalLoginCallback != null) {
                    finalLoginCallback.onLoginFailed(getAccountType(), errorMsg, errorCode);
                }
            }

            @Override
            public void onLoginSwitch() {
                if (finalLoginCallback != null) {
                    finalLoginCallback.onLoginSwitch(getAccountType());
                }
            }
        });

        // The stat is recorded for every switch.
        AStat.loginStatSwitch("phone_auth", type, result);
        // Example: the server rejects the token after the page was shown, so type 4 with mOpenPage
        // true shows the toast. TYPE_USER or an unopened page shows none.
        if ((type == TYPE_SDK_ERROR || type == TYPE_SERVER_ERROR) && mOpenPage) {  // 弹过授权页面，取号报错，显示切号登录toast
            NGToast.showText(R.string.auth_login_switch_phone_toast);
        }
        // Reset even when no toast was shown, so the next switch needs a fresh page-shown report.
        mOpenPage = false;
    }

    /*
     * 处理登录结果，分发给登录回调
     * */
    final void handleLoginResult(Bundle loginBundle) {
        // This method never clears mLoginCallback except in the null-bundle case, so callers set
        // it to null after the call.
        if (mLoginCallback == null) {
            return;
        }

        if (loginBundle == null) {
            mLoginCallback.onLoginCancelled(getAccountType());
            mLoginCallback = null;
            return;
        }

        // A missing key reads as -1 and is handled as a cancel.
        int result = loginBundle.getInt("result", -1);
        // Example: result 0 with errorCode 5 calls onLoginFailed with 5, then logs the stat with
        // 5. Values outside -2..1 do nothing. Only the cancel, failure and success cases record a
        // stat.
        switch (result) {
            case -2:
                mLoginCallback.onLoginSwitch(getAccountType());
                break;
            case -1: // cancel
                AStat.loginStatStart("phone_auth", result, 1);
                mLoginCallback.onLoginCancelled(getAccountType());
                break;
            case 0: // failed
                String errorMessage = loginBundle.getString("errorMessage");
                int errorCode = loginBundle.getInt("errorCode");

                mLoginCallback.onLoginFailed(getAccountType(), errorMessage, errorCode);
                AStat.loginStatStart("phone_auth", result, errorCode);
                break;
            case 1: // success
                LoginInfo successUserInfo = LoginInfo.toObject(loginBundle);

                mLoginCallback.onLoginSuccess(successUserInfo);
                AStat.loginStatStart("phone_auth", result, 1);
                break;
        }
    }

    /**
     * Hiding first stops two dialogs from stacking. With no current activity, no dialog is shown
     * and the old reference stays.
     */
    private void showLoadingDialog() {
        hideLoadingDialog();

        Activity currentActivity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (currentActivity != null) {
            mLoadingDialog = DialogBuilder.createBiuBiuLoadingDialog(currentActivity.getString(R.string.please_sign_in));
            mLoadingDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that is still showing, so calling it twice is harmless.
     */
    final void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /*
     * 退出一键登录并重置登录状态
     * */
    public void resetLoginState() {
        // Returns without effect when init has not run. Unlike checkResetLoginState, it reports a
        // cancel, not a switch.
        if (mAlicomAuthHelper == null) {
            return;
        }

        mAlicomAuthHelper.quitLoginPage();
        hideLoadingDialog();

        if (mLoginCallback != null) {
            mLoginCallback.onLoginCancelled(getAccountType());
            mLoginCallback = null;
        }
    }

    /**
     * Does nothing unless a login is pending. It only ends the login, closing the page and
     * reporting onLoginSwitch, without starting SMS login.
     */
    public void checkResetLoginState() {
        if (mLoginCallback == null) {
            return;
        }

        try {
            ActivityManager manager = (ActivityManager) PingContext.get().getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                return;
            }

            // Calls getRunningTasks with a limit of 3 through PrivacyApiDelegate, so at most three
            // tasks are checked.
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = (List<ActivityManager.RunningTaskInfo>) PrivacyApiDelegate.delegate(manager, "getRunningTasks", new Object[]{Integer.valueOf(3)});
            if (runningTaskInfo == null) {
                return;
            }

            // 任一任务的顶部不是授权页时，退出授权页并切换登录方式
            for (int i = 0; i < runningTaskInfo.size(); i++) {
                // The loop stops at the first task whose top activity is not an auth page.
                // Example: tasks topped by LoginAuthActivity then another activity quit on the
                // second. If all top activities are auth pages, nothing changes.
                String className = runningTaskInfo.get(i).topActivity.getClassName();
                if (!LOGIN_AUTH_ACTIVITY.equals(className) && !AUTH_WEBVEIW_ACTIVITY.equals(className) && !CMIC_LOGIN_AUTH_ACTIVITY.equals(className)) {
                    if (mAlicomAuthHelper == null) {
                        return;
                    }
                    mAlicomAuthHelper.quitLoginPage();

                    if (mLoginCallback != null) {
                        mLoginCallback.onLoginSwitch(getAccountType());
                        mLoginCallback = null;
                    }
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a task with no top activity, is logged and leaves the login
            // state untouched.
            L.w("PhoneAuthAccount# " + e);
        }
    }
}
