/*
 * Static entry point over the LoginApi service obtained from Axis: it starts and resets that
 * service, runs a login flow and turns the result Bundle into a LoginInfo delivered through a
 * callback or an RxJava Observable, runs logout, and reads the current login state. The sInited
 * flag, set by init, gates only start and getAST; login, logout and isLogin do not check it. A
 * static temporary user id, when positive, takes precedence over the stored login id in
 * getTemporaryCurrentLoginBiubiuid.
 */
package com.zalbemex.ping.account.api.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.account.model.LoginResult;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import rx.Observable;
import rx.Subscriber;

public class RTLogin {
    /**
     * Set to true only by init, after checkLoginInit returns; while false, start does nothing and
     * getAST returns null.
     */
    private static boolean sInited = false;

    /**
     * Starts at 0; any value of 0 or less makes getTemporaryCurrentLoginBiubiuid fall back to the
     * stored login id.
     */
    private static long temporaryCurrentLoginBiubiuid;  //临时记录登录者ID

    /**
     * The flag is set after the service call, so if checkLoginInit throws, the flag stays false
     * and a later init retries.
     */
    public static void init(){
        if (!sInited) {
            Axis.getService(LoginApi.class).checkLoginInit();
            sInited = true;
        }
    }

    /**
     * The service is reset only while nobody is logged in, so a live session is never reset
     * through this method.
     */
    public static void reset(){
        if (!isLogin()) {
            Axis.getService(LoginApi.class).reset();
        }
    }

    /**
     * Reads default_account_type with a default of 0: the value 1 selects "phone", while 0, a
     * missing entry or any other value selects "phone_auth".
     */
    public static void login(final ILoginCallback loginCallback) {
        Bundle params = new Bundle();
        int defaultAccountType = DynamicConfigCenter.getInstance().getInt("default_account_type", 0);
        params.putString(ModuleAccountDef.Key.ACCOUNT_TYPE, defaultAccountType == 1 ? ModuleAccountDef.Constants.ACCOUNT_TYPE_PHONE : ModuleAccountDef.Constants.ACCOUNT_TYPE_PHONE_AUTH);

        login(params, loginCallback);
    }


    /**
     * Translates the int at Key.RESULT into one callback: 1 builds a LoginInfo for onLoginSuccess,
     * -1 becomes onLoginFailed(null, -106), 0 forwards the service's message and code, -2 calls
     * onLoginSwitch, and any other value becomes onLoginFailed(null, 0).
     */
    public static void login(Bundle params, final ILoginCallback loginCallback) {
        Axis.getService(LoginApi.class).login(params, new IResultListener() {
            @Override
            public void onResult(Bundle data) {
                // A null callback does not stop the login; the service still runs it and the
                // result is simply dropped.
                if (loginCallback == null) {
                    return;
                }
                int state = data.getInt(ModuleAccountDef.Key.RESULT);
                switch (state) {
                    case ModuleAccountDef.Constants.LOGIN_RESULT_SUCCESS:
                        LoginInfo loginInfo = new LoginInfo();
                        loginInfo.userId  = data.getLong(ModuleAccountDef.Key.BIUBIUID);
                        loginInfo.serviceTicket = data.getString(ModuleAccountDef.Key.SERVICE_TICKET);
                        loginInfo.avatarUrl = data.getString(ModuleAccountDef.Key.AVATAR_URI);
                        loginInfo.nickName = data.getString(ModuleAccountDef.Key.NICK_NAME);
                        loginInfo.gender = data.getInt(ModuleAccountDef.Key.GENDER);
                        // Only the account type has an explicit default ("unknown"); missing int
                        // and long keys read as 0, and missing strings and lists as null.
                        loginInfo.loginAccountType = data.getString(ModuleAccountDef.Key.ACCOUNT_TYPE, ModuleAccountDef.Constants.ACCOUNT_TYPE_UNKNOWN);
                        loginInfo.firstLogin = data.getInt(ModuleAccountDef.Key.FIRST_LOGIN);
                        loginInfo.userCertificationUrls = data.getStringArrayList(ModuleAccountDef.Key.USER_CERTIFICATION);
                        loginInfo.showMyGame = data.getInt(ModuleAccountDef.Key.SHOW_MY_GAME);
                        loginInfo.showMyCircle = data.getInt(ModuleAccountDef.Key.SHOW_LIKE_POST);
                        loginInfo.showMyGroup = data.getInt(ModuleAccountDef.Key.SHOW_MY_GROUP);
                        loginInfo.showMyStanding = data.getInt(ModuleAccountDef.Key.SHOW_MY_STANDINGS);

                        loginCallback.onLoginSuccess(loginInfo);
                        break;
                    case ModuleAccountDef.Constants.LOGIN_RESULT_CANCELED:
                        loginCallback.onLoginFailed(null, ModuleAccountDef.ERROR_CODE.ERR_CODE_LOGIN_USER_CANCELLED);
                        break;
                    case ModuleAccountDef.Constants.LOGIN_RESULT_FAILED:
                        String errMsg = data.getString(ModuleAccountDef.Key.ERROR_MESSAGE);
                        // A failure Bundle without Key.ERROR_CODE yields errCode 0 here.
                        int errCode = data.getInt(ModuleAccountDef.Key.ERROR_CODE);
                        loginCallback.onLoginFailed(errMsg, errCode);
                        break;
                    case ModuleAccountDef.Constants.LOGIN_RESULT_SWITCH:
                        loginCallback.onLoginSwitch();
                        break;
                    default:
                        loginCallback.onLoginFailed(null, 0);
                        break;
                }
            }
        });
    }

    /**
     * Returns a cold Observable: no login starts until subscription, and each subscription starts
     * its own login; every run emits exactly one LoginResult and then completes, with onError
     * never called.
     */
    public static Observable<LoginResult> launchLogin(final Bundle loginParams) {
        return Observable.create(new Observable.OnSubscribe<LoginResult>() {
            @Override
            public void call(Subscriber<? super LoginResult> subscriber) {
                Axis.getService(LoginApi.class).login(loginParams, new IResultListener() {
                    @Override
                    public void onResult(Bundle data) {
                        LoginResult result = new LoginResult();
                        int state = data.getInt(ModuleAccountDef.Key.RESULT);
                        switch (state) {
                            case ModuleAccountDef.Constants.LOGIN_RESULT_SUCCESS:
                                LoginInfo loginInfo = new LoginInfo();
                                loginInfo.userId  = data.getLong(ModuleAccountDef.Key.BIUBIUID);
                                loginInfo.serviceTicket = data.getString(ModuleAccountDef.Key.SERVICE_TICKET);
                                loginInfo.avatarUrl = data.getString(ModuleAccountDef.Key.AVATAR_URI);
                                loginInfo.nickName = data.getString(ModuleAccountDef.Key.NICK_NAME);
                                loginInfo.gender = data.getInt(ModuleAccountDef.Key.GENDER);
                                loginInfo.loginAccountType = data.getString(ModuleAccountDef.Key.ACCOUNT_TYPE, ModuleAccountDef.Constants.ACCOUNT_TYPE_UNKNOWN);
                                // Unlike login and getCurrentLoginInfo, this path does not read
                                // FIRST_LOGIN into the LoginInfo.
                                loginInfo.userCertificationUrls = data.getStringArrayList(ModuleAccountDef.Key.USER_CERTIFICATION);
                                loginInfo.showMyGame = data.getInt(ModuleAccountDef.Key.SHOW_MY_GAME);
                                loginInfo.showMyCircle = data.getInt(ModuleAccountDef.Key.SHOW_LIKE_POST);
                                loginInfo.showMyGroup = data.getInt(ModuleAccountDef.Key.SHOW_MY_GROUP);
                                loginInfo.showMyStanding = data.getInt(ModuleAccountDef.Key.SHOW_MY_STANDINGS);

                                result.setSuccess(true);
                                result.setLoginInfo(loginInfo);
                                break;
                            case ModuleAccountDef.Constants.LOGIN_RESULT_CANCELED:
                                result.setSuccess(false);
                                result.setCode(ModuleAccountDef.ERROR_CODE.ERR_CODE_LOGIN_USER_CANCELLED);
                                break;
                            case ModuleAccountDef.Constants.LOGIN_RESULT_FAILED:
                                String errMsg = data.getString(ModuleAccountDef.Key.ERROR_MESSAGE);
                                int errCode = data.getInt(ModuleAccountDef.Key.ERROR_CODE);
                                result.setSuccess(false);
                                result.setCode(errCode);
                                result.setMsg(errMsg);
                                break;
                            // A switch result, like any state not listed here, is emitted as a
                            // LoginResult with no setter called.
                            case ModuleAccountDef.Constants.LOGIN_RESULT_SWITCH:
                                break;
                        }
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    public static void invokeOnLogin(final Runnable runnable){
        invokeOnLogin(runnable, null);
    }

    /**
     * A null runnable returns at once without starting a login; when already logged in, the
     * runnable runs synchronously on the calling thread.
     */
    public static void invokeOnLogin(final Runnable runnable, final Runnable failRunnable){
        if (runnable == null) {
            return;
        }
        if (!isLogin()) {
            // Uses the default-account-type login; failRunnable runs for both failure and
            // cancellation, since cancellation arrives through onLoginFailed, and neither runnable
            // runs on a switch.
            login(new ILoginCallback() {
                @Override
                public void onLoginSuccess(LoginInfo loginInfo) {
                    runnable.run();
                }

                @Override
                public void onLoginFailed(String errMsg, int errCode) {
                    if (failRunnable != null) {
                        failRunnable.run();
                    }
                }

                @Override
                public void onLoginSwitch() {

                }
            });
        } else {
            runnable.run();
        }
    }

    /**
     * Here Key.RESULT is read as a boolean, so a null Bundle or a missing key counts as a failed
     * logout.
     */
    public static void logout(final ILogoutCallback logoutCallback) {
        Axis.getService(LoginApi.class).logout(new IResultListener() {
            @Override
            public void onResult(Bundle bundle) {
                if (logoutCallback == null) {
                    return;
                }

                boolean result = false;

                if (bundle != null) {
                    result = bundle.getBoolean(ModuleAccountDef.Key.RESULT);
                }
                if (result) {
                    logoutCallback.onLogoutSuccess();
                } else {
                    String errMsg = null;
                    if (bundle != null) {
                        errMsg = bundle.getString(ModuleAccountDef.Key.ERROR_MESSAGE);
                    }
                    // The -101 default only survives a null Bundle; a non-null Bundle without
                    // Key.ERROR_CODE gives 0 because getInt overwrites it.
                    int errCode = ModuleAccountDef.ERROR_CODE.ERR_CODE_UNKNOWN;
                    if (bundle != null) {
                        errCode = bundle.getInt(ModuleAccountDef.Key.ERROR_CODE);
                    }
                    logoutCallback.onLogoutFailed(errMsg, errCode);
                }
            }
        });
    }

    public static boolean isLogin(){
        return Axis.getService(LoginApi.class).isLogin();
    }

    /**
     * Treats a non-empty service ticket as proof of a session: a null service Bundle or a null or
     * empty ticket returns null, independently of what isLogin reports.
     */
    public static LoginInfo getCurrentLoginInfo() {
        LoginInfo info = null;
        Bundle loginBundle = Axis.getService(LoginApi.class).getLoginInfo();
        String serviceTicket = loginBundle != null ? loginBundle.getString(ModuleAccountDef.Key.SERVICE_TICKET) : null;
        if (!TextUtils.isEmpty(serviceTicket)) {
            info = new LoginInfo();
            info.userId  = loginBundle.getLong(ModuleAccountDef.Key.BIUBIUID);
            info.serviceTicket = loginBundle.getString(ModuleAccountDef.Key.SERVICE_TICKET);
            info.avatarUrl = loginBundle.getString(ModuleAccountDef.Key.AVATAR_URI);
            info.nickName = loginBundle.getString(ModuleAccountDef.Key.NICK_NAME);
            info.gender = loginBundle.getInt(ModuleAccountDef.Key.GENDER);
            info.loginAccountType = loginBundle.getString(ModuleAccountDef.Key.ACCOUNT_TYPE, ModuleAccountDef.Constants.ACCOUNT_TYPE_UNKNOWN);
            info.firstLogin = loginBundle.getInt(ModuleAccountDef.Key.FIRST_LOGIN);
            info.userCertificationUrls = loginBundle.getStringArrayList(ModuleAccountDef.Key.USER_CERTIFICATION);
            info.showMyGame = loginBundle.getInt(ModuleAccountDef.Key.SHOW_MY_GAME);
            info.showMyCircle = loginBundle.getInt(ModuleAccountDef.Key.SHOW_LIKE_POST);
            info.showMyGroup = loginBundle.getInt(ModuleAccountDef.Key.SHOW_MY_GROUP);
            info.showMyStanding = loginBundle.getInt(ModuleAccountDef.Key.SHOW_MY_STANDINGS);
        }

        return info;
    }

    public static void updateLoginInfo(LoginInfo loginInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ModuleAccountDef.Key.LOGIN_INFO, loginInfo);
        Axis.getService(LoginApi.class).updateLoginInfo(bundle);
    }

    /**
     * Returns 0 when getCurrentLoginInfo finds no ticket, so 0 also means nobody is logged in.
     */
    public static long getCurrentLoginBiubiuid() {
        LoginInfo info = getCurrentLoginInfo();
        return info != null ? info.userId : 0L;
    }

    public static void setTemporaryCurrentLoginBiubiuid(long biubiuid) {
        RTLogin.temporaryCurrentLoginBiubiuid = biubiuid;
    }

    /**
     * For example, a temporary value of 42 returns 42 even after logout, while 0 or -5 returns the
     * stored id, or 0 when nobody is logged in.
     */
    public static long getTemporaryCurrentLoginBiubiuid() {
        long result = RTLogin.temporaryCurrentLoginBiubiuid;
        if (result <= 0) {
            result = getCurrentLoginBiubiuid();
        }

        return result;
    }

    public static void start(){
        if (!sInited) {
            return;
        }
        Axis.getService(LoginApi.class).start();
    }

    /**
     * Returns null before init, so a null result does not by itself show that the service has no
     * value.
     */
    public static String getAST(){
        if (!sInited) {
            return null;
        }
        return Axis.getService(LoginApi.class).getAst();
    }

    /**
     * onLoginFailed also receives cancellations with code -106 and unrecognised result states with
     * code 0.
     */
    public interface ILoginCallback{
        /**
         * @param account 账号资料，包括账号类型、BiuBiuUid、ServiceTicket、昵称、头像等信息；
         */
        void onLoginSuccess(LoginInfo account);
        void onLoginFailed(final String errMsg, final int errCode);
        void onLoginSwitch();
    }

    /**
     * onLogoutFailed receives a null message and code -101 when the service hands back a null
     * Bundle.
     */
    public interface ILogoutCallback{
        void onLogoutSuccess();
        void onLogoutFailed(final String errMsg, final int errCode);
    }
}
