/*
 * Process-wide entry point for the login module. init builds a single LoginEngine from a
 * Configuration, installs the configured executors, logger, request, stat and cookie hooks, loads
 * the saved session from disk and initialises every allowed account. startStateMachine then
 * creates the LoginStateMachine once; login, logout and the continuation call post messages to it
 * instead of doing the work inline. The session model and account container are shared between the
 * static getters and the state machine. Every state change passes through an inner listener that
 * updates LoginCookie before forwarding to the single registered outer listener.
 */
package com.zalbemex.ping.account.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.zalbemex.ping.account.adapter.accounts.PhoneAuthAccount;
import com.zalbemex.ping.account.api.login.LoginApi;
import com.zalbemex.ping.account.core.config.Configuration;
import com.zalbemex.ping.account.core.model.LoginRequestModel;
import com.zalbemex.ping.account.core.model.LoginSessionModel;
import com.zalbemex.ping.account.core.util.ALog;
import com.zalbemex.ping.account.core.util.ALoginEnv;
import com.zalbemex.ping.account.core.util.ANetworkExecutor;
import com.zalbemex.ping.account.core.util.AStat;
import com.zalbemex.ping.account.core.util.ATaskExecutor;
import com.zalbemex.ping.account.core.util.LoginCookie;
import com.zalbemex.ping.account.model.LoginInfo;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.List;

public class LoginEngine {
    private static final String TAG = "LoginEngine";
    private LoginSessionModel mSession;
    private LoginAccountContainer mAccountContainer;
    private Configuration mConfig;
    private LoginStateMachine mLoginStateMachine;

    /**
     * Both flags are volatile, so a thread that reads true also sees sInstance and the setup
     * written before the flag; they are only set inside synchronized(LoginEngine.class).
     */
    private static volatile boolean hasInited  = false;
    private static volatile boolean hasStart = false;

    /**
     * Set once by initInternal; most static methods assume it is non-null after their
     * initialisation guard.
     */
    private static LoginEngine sInstance;

    private Configuration.OnLoginStateChangeListener mOutterLoginStateChangeListener;

    /**
     * Wraps the outer listener so LoginCookie is refreshed before outside code sees the change;
     * this inner instance is the one handed to the state machine.
     */
    private Configuration.OnLoginStateChangeListener mInnerLoginStateChangeListener = new Configuration.OnLoginStateChangeListener() {
        @Override
        public void onLoginStateChanged(boolean account, LoginInfo loginInfo) {
            LoginCookie.update(loginInfo);
            if (null != mOutterLoginStateChangeListener) {
                mOutterLoginStateChangeListener.onLoginStateChanged(account, loginInfo);
            }
        }
    };

    public LoginEngine(Configuration config) {
        this.mConfig = config;
        this.mAccountContainer = new LoginAccountContainer();
        // The session is built with the configured storage executor but is not read from disk
        // until initSession.
        this.mSession = new LoginSessionModel(mConfig.getStorageExecutor());
    }

    private void start() {
        // The state machine gets the same session and container objects the static getters return,
        // so changes made through either side are visible to the other.
        mLoginStateMachine = new LoginStateMachine(mSession, mAccountContainer, mInnerLoginStateChangeListener, mConfig);
    }

    /**
     * Double-checked locking: hasInited becomes true only after initInternal returns, so a
     * concurrent caller waits on the lock until setup finishes; later calls, even with a different
     * Configuration, are ignored.
     */
    public static void init(Configuration config) {
        if (!hasInited) {
            synchronized (LoginEngine.class) {
                if (!hasInited) {
                    initInternal(config);
                    hasInited = true;
                    ALog.d(TAG, "init complete!");
                }
            }
        }
    }

    /**
     * 账号是否初始化
     *
     * */
    public static boolean isInit() {
        return hasInited;
    }

    private static void initInternal(Configuration config) {
        ALog.d(TAG, "init beigin!");

        // sInstance is assigned first because registerForLoginStateChangeListener below reads it
        // and would otherwise take its not-initialised branch.
        sInstance = new LoginEngine(config);
        registerForLoginStateChangeListener(config.getOnLoginStateChangeListener());
        ALoginEnv.setLoginRunningEnv(config.getRunningEnv());
        ALog.setCustomLog(config.getLogExecutor());
        ATaskExecutor.setCustomTaskExecutor(config.getTaskExecutor());
        ANetworkExecutor.setCustomNetworkExecutor(config.getNetworkExecutor());
        LoginRequestModel.setCustomRequest(config.getLoginRequest());
        AStat.setCustomStatExecutor(config.getStatExecutor());
        LoginCookie.setCustomCookieUtil(config.getLoginCookie());

        // Runs after the hooks above are set, so the logging in initAccounts and setAccounts goes
        // through the configured logger.
        sInstance.initSession();
        sInstance.initAccounts(config);
    }

    /**
     * Calls start() on sInstance, so it expects init to have run; only the first call creates the
     * state machine.
     */
    public static void startStateMachine() {
        if (!hasStart) {
            synchronized (LoginEngine.class) {
                if (!hasStart) {
                    sInstance.start();
                    hasStart = true;
                }
            }
        }
    }

    /**
     * 返回当前的会话是否有效
     */
    public static boolean isLogin() {
        // When no engine exists yet, it falls back to LoginApi's checkLoginInit and then
        // startStateMachine before reading the session; the same guard recurs in the getters
        // below.
        if (sInstance == null) {
            Axis.getService(LoginApi.class).checkLoginInit();
            startStateMachine();
        }

        return sInstance.mSession.isSessionValid();
    }

    /**
     * 执行登录，不需要额外参数的，使用此方法。
     *
     * @param loginCallBack 会在登录结束后会调用此回调
     */
    public static void login(ILoginCallback loginCallBack) {
        login(null, loginCallBack);
    }

    /**
     * 执行登录，需要额外参数的，使用此方法。
     *
     * @param extraInfo     登录参数
     * @param loginCallBack 会在登录结束后会调用此回调
     */
    public static void login(Bundle extraInfo, ILoginCallback loginCallBack) {
        // Unlike the plain getters, this also checks the state machine, because init alone does
        // not create it.
        if (sInstance == null || sInstance.mLoginStateMachine == null) {
            Axis.getService(LoginApi.class).checkLoginInit();
            startStateMachine();
        }


        // For phone_auth, the account's checkResetLoginState runs on the calling thread before the
        // login message is queued.
        String accountType = extraInfo != null ? extraInfo.getString("accountType") : null;
        if ("phone_auth".equals(accountType)) {
            LoginAccount account = getAccount("phone_auth");
            if (account instanceof PhoneAuthAccount) {
                ((PhoneAuthAccount) account).checkResetLoginState();
            }
        }

        // 1: 登录消息
        Message loginMessage = sInstance.mLoginStateMachine.obtainMessage(1, loginCallBack);
        // The whole extraInfo Bundle, possibly null, travels as message data, while the callback
        // is the message's obj.
        loginMessage.setData(extraInfo);
        loginMessage.sendToTarget();
    }

    /**
     * 返回用户会话实体对象
     */
    public static LoginInfo getLoginInfo() {
        if (sInstance == null) {
            Axis.getService(LoginApi.class).checkLoginInit();
            startStateMachine();
        }

        LoginInfo loginInfo = null;
        if (sInstance.mSession != null) {
            loginInfo = sInstance.mSession.getLoginInfo();
        }
        return loginInfo;
    }

    /**
     * 更新用户会话实体对象
     */
    public static void updateLoginInfo(LoginInfo loginInfo) {
        if (sInstance == null) {
            Axis.getService(LoginApi.class).checkLoginInit();
            startStateMachine();
        }

        if (sInstance.mSession != null) {
            sInstance.mSession.updateSession(loginInfo);
        }
    }

    /**
     * 执行登出操作
     */
    public static void logout(ILogoutCallback logoutCallback) {
        if (sInstance == null || sInstance.mLoginStateMachine == null) {
            Axis.getService(LoginApi.class).checkLoginInit();
            startStateMachine();
        }
        // 2: 登出消息
        sInstance.mLoginStateMachine.sendMessage(2, logoutCallback);
    }

    //注册登录状态变化事件回调方法
    public static void registerForLoginStateChangeListener(Configuration.OnLoginStateChangeListener listener) {
        if (sInstance == null) {
            Axis.getService(LoginApi.class).checkLoginInit();
            startStateMachine();
        }
        // Replaces any earlier listener; with null, outer notification stops while the cookie
        // update still happens.
        sInstance.mOutterLoginStateChangeListener = listener;
    }

    //QQ 授权成功后，通过此方法继续登录过程
    public static void qqAuthSuccess2ContinueLogin(Context context, Bundle bundle) {
        if (sInstance == null || sInstance.mLoginStateMachine == null) {
            Axis.getService(LoginApi.class).checkLoginInit();
            startStateMachine();
        }
        // Message 11 carries the authorisation bundle as data and no callback.
        Message msg = sInstance.mLoginStateMachine.obtainMessage(11);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    public static void handleLoginError(Context context, String message, int code) {
        // Unlike the other entry points, it does nothing when the engine is missing instead of
        // trying to start it.
        if (sInstance == null) {
            return;
        }
        sInstance.mConfig.getLoginErrorHandler().handle(context, message, code);
    }

    //获得当前用户的ST
    public static String getST() {
        if (sInstance == null) {
            Axis.getService(LoginApi.class).checkLoginInit();
            startStateMachine();
        }
        return sInstance.mSession.getST();
    }

    //获得指定账号
    public static LoginAccount getAccount(String accountType) {
        if (sInstance == null) {
            Axis.getService(LoginApi.class).checkLoginInit();
            startStateMachine();
        }
        return sInstance.mAccountContainer.getAccountByType(accountType);
    }

    //获得当前设定的支持的账户列表
    public static LoginAccountContainer getAccountContainer() {
        if (sInstance == null) {
            Axis.getService(LoginApi.class).checkLoginInit();
            startStateMachine();
        }
        return sInstance.mAccountContainer;
    }

    //获得会话实体
    public static LoginSessionModel getSession() {
        if (sInstance == null) {
            Axis.getService(LoginApi.class).checkLoginInit();
            startStateMachine();
        }
        return sInstance.mSession;
    }

    //获得当前设置配置
    public static Configuration getConfiguration() {
        // Returns null instead of triggering initialisation.
        if (sInstance == null) {
            return null;
        }
        return sInstance.mConfig;
    }


    /**
     * 初始化当前会话
     */
    void initSession() {
        mSession.initSessionFromDisk();
    }

    //通过设置初始化当前支持的账号列表
    void initAccounts(Configuration conf) {
        // A null or empty list leaves the container empty and no account init runs.
        List<LoginAccount> accounts = conf.getPlatformAllowedAccounts();
        mAccountContainer.setAccounts(accounts);

        //初始化账号体系
        if (null != accounts) {
            for (LoginAccount account : accounts) {
                // Accounts are initialised only after the container holds all of them, so
                // getAccount can find any of them during init.
                account.init(conf.getAppContext());
            }
        }

        ALog.d(TAG, "initWithConfig complete");
    }

}
