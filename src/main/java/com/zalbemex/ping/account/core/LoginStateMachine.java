/*
 * Drives the account login lifecycle as a message-driven state machine with five states:
 * initialising, tourist (logged out), logging in, logged in and logging out. Callers post
 * MSG_LOGIN or MSG_LOGOUT with their callback in msg.obj. A state either handles a message,
 * re-posts it as an internal MSG_LOGINING or MSG_LOGOUTING step, or defers it until a later state
 * can handle it. Results from ALoginEnv and the logoff request come back as further messages, so
 * all session changes happen inside processMessage. Every state reads and writes the shared
 * LoginSessionModel. Caller callbacks are posted to the UI thread, and state changes reach the
 * listener and a local broadcast.
 */
package com.zalbemex.ping.account.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.vellatia.commonlibrary.designmode.statemachine.IState;
import com.vellatia.commonlibrary.designmode.statemachine.State;
import com.vellatia.commonlibrary.designmode.statemachine.StateMachine;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.account.core.config.Configuration;
import com.zalbemex.ping.account.core.model.ILoginRequestModel;
import com.zalbemex.ping.account.core.model.LoginRequestModel;
import com.zalbemex.ping.account.core.model.LoginSessionModel;
import com.zalbemex.ping.account.core.util.ALog;
import com.zalbemex.ping.account.core.util.ALoginEnv;
import com.zalbemex.ping.account.core.util.AStat;
import com.zalbemex.ping.account.core.util.ATaskExecutor;
import com.zalbemex.ping.account.model.LoginInfo;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;
import com.r2.diablo.sdk.metalog.MetaLog;
import com.r2.diablo.sdk.metalog.MetaLogBuilder;

public class LoginStateMachine extends StateMachine {
    private static final String TAG = "LoginStateMachine#";

    /**
     * The message codes share one numbering space. MSG_LOGIN and MSG_LOGOUT are the external
     * requests. MSG_LOGINING and MSG_LOGOUTING are re-posted by states to start the actual work.
     * Codes 4 to 8 and 13 report results back into the machine.
     */
    public static final int MSG_LOGIN = 1;
    public static final int MSG_LOGOUT = 2;
    public static final int MSG_LOGINING_QQ_CODE_TO_TOKEN = 3;
    public static final int MSG_LOGOUT_SUCCESS = 4;
    public static final int MSG_LOGOUT_FAILED = 5;
    public static final int MSG_LOGIN_SUCCESS = 6;
    public static final int MSG_LOGIN_FAILED = 7;
    public static final int MSG_LOGIN_CANCELLED = 8;
    public static final int MSG_LOGINING = 9;
    public static final int MSG_LOGOUTING = 10;
    public static final int MSG_QQ_CONTINUE_LOGIN = 11;
    public static final int MSG_WECHAT_CONTINUE_LOGIN = 12;
    public static final int MSG_LOGIN_SWITCH = 13;

    /**
     * One instance of each state is created, and transitions reuse it, so none of the states may
     * keep per-request fields.
     */
    private InitingState mInitingState;
    private TouristState mTouristState;
    private LoginingState mLoginingState;
    private LoginedState mLoginedState;
    private LogoutingState mLogoutingState;

    /**
     * The session is shared by every state, by the ST auto-login request and by the logoff
     * callback.
     */
    private LoginSessionModel mSession;
    private LoginAccountContainer mAccountContainer;
    private Configuration.OnLoginStateChangeListener mOnLoginStateChangeListener;
    private Configuration mConfiguration;

    /**
     * All fields are assigned before start() because InitingState.enter reads mSession and the
     * listener. The states are added without parents, so a message a state does not handle is
     * returned unhandled rather than passed up.
     */
    protected LoginStateMachine(LoginSessionModel sessionModel, LoginAccountContainer accountContainer,
                                Configuration.OnLoginStateChangeListener onLoginStateChangeListener, Configuration configuration
    ) {
        super(LoginStateMachine.class.getSimpleName());

        mSession = sessionModel;
        mAccountContainer = accountContainer;
        mOnLoginStateChangeListener = onLoginStateChangeListener;
        mConfiguration = configuration;
        mInitingState = new InitingState();
        mTouristState = new TouristState();
        mLoginingState = new LoginingState();
        mLoginedState = new LoginedState();
        mLogoutingState = new LogoutingState();

        addState(mInitingState);
        addState(mTouristState);
        addState(mLoginingState);
        addState(mLoginedState);
        addState(mLogoutingState);

        setInitialState(mInitingState);
        setDbg(false);
        start();

        ALog.d(TAG, ">> LoginStateMachine constructor start!");
    }

    /**
     * Wraps the caller's callback so that each outcome reported by ALoginEnv is posted back as a
     * message instead of being handled on the reporting thread. LoginingState then reads the
     * result, updates the session and answers the original callback, which rides along in msg.obj.
     */
    private void loginInEnvActivity(Bundle loginData, ILoginCallback loginCallback) {
        ALog.d(TAG, "loginInEnvActivity start");
        ILoginCallback machineLoginCallback = new MachineLoginCallback(loginCallback) {

            @Override
            public void onLoginSuccess(LoginInfo loginInfo) {
                ALog.d(TAG, "loginInEnvActivity onLoginSuccess, ucid: " + loginInfo.userId);
                sendLoginSuccessMsg(loginInfo, getLoginCallback());
            }

            @Override
            public void onLoginFailed(String loginType, String errMsg, int errCode) {
                ALog.d(TAG, "loginInEnvActivityonLoginFailed, errMsg: " + errMsg + ", errCode:" + errCode);
                sendLoginFailedMsg(loginType, errMsg, errCode, getLoginCallback());
            }

            @Override
            public void onLoginCancelled(String loginType) {
                ALog.d(TAG, "loginInEnvActivity onLoginCancelled");
                sendLoginCancelledMsg(loginType, getLoginCallback());
            }

            @Override
            public void onLoginSwitch(String loginType) {
                ALog.d(TAG, "loginInEnvActivity onLoginSwitch");
                sendLoginSwitchMsg(loginType, getLoginCallback());
            }
        };

        ALoginEnv.loginInEnv(loginData, machineLoginCallback);
    }

    /**
     * The "login_info" key must match the reads in LoginingState and LoginedState. The caller's
     * callback travels as msg.obj so whichever state handles the result can answer it.
     */
    private void sendLoginSuccessMsg(LoginInfo loginInfo, ILoginCallback loginCallback) {
        final Bundle msgData = new Bundle();
        msgData.putParcelable("login_info", loginInfo);

        final Message msg = obtainMessage(MSG_LOGIN_SUCCESS, loginCallback);
        msg.setData(msgData);
        sendMessage(msg);
    }

    /**
     * LoginingState reads these three keys back. A missing errorCode would read as 0.
     */
    private void sendLoginFailedMsg(String loginType, String errMsg, int errCode, ILoginCallback loginCallback) {
        final Bundle errData = new Bundle();
        errData.putString("accountType", loginType);
        errData.putString("errorMessage", errMsg);
        errData.putInt("errorCode", errCode);

        final Message msg = obtainMessage(MSG_LOGIN_FAILED, loginCallback);
        msg.setData(errData);
        sendMessage(msg);
    }

    /**
     * Only the account type is carried, because the cancel path needs nothing more.
     */
    private void sendLoginCancelledMsg(String loginType, ILoginCallback loginCallback) {
        final Bundle cancelBundle = new BundleBuilder()
                .putString("accountType", loginType)
                .create();

        final Message msg = obtainMessage(MSG_LOGIN_CANCELLED, loginCallback);
        msg.setData(cancelBundle);
        sendMessage(msg);
    }

    /**
     * This uses the same "accountType" key as the cancel message, so LoginingState reads both in
     * the same way.
     */
    private void sendLoginSwitchMsg(String loginType, ILoginCallback loginCallback) {
        final Bundle cancelBundle = new BundleBuilder()
                .putString("accountType", loginType)
                .create();

        final Message msg = obtainMessage(MSG_LOGIN_SWITCH, loginCallback);
        msg.setData(cancelBundle);
        sendMessage(msg);
    }

    /**
     * Each callbackX helper below ignores a null callback. Otherwise it posts the call through
     * ATaskExecutor.executeOnUI, so the caller's code runs outside processMessage.
     */
    private void callbackLoginSuccess(final ILoginCallback loginCallback, final LoginInfo loginInfo) {
        if (loginCallback == null) {
            return;
        }

        ATaskExecutor.executeOnUI(new Runnable() {
            @Override
            public void run() {
                loginCallback.onLoginSuccess(loginInfo);
            }
        });
    }

    private void callbackLoginFailed(final ILoginCallback loginCallback, final String loginType, final String errMsg, final int errCode) {
        if (loginCallback == null) {
            return;
        }

        ATaskExecutor.executeOnUI(new Runnable() {
            @Override
            public void run() {
                loginCallback.onLoginFailed(loginType, errMsg, errCode);
            }
        });
    }

    private void callbackLoginCancelled(final ILoginCallback loginCallback, final String cancelLoginType) {
        if (loginCallback == null) {
            return;
        }

        ATaskExecutor.executeOnUI(new Runnable() {
            @Override
            public void run() {
                loginCallback.onLoginCancelled(cancelLoginType);
            }
        });
    }

    private void callbackLoginSwitch(final ILoginCallback loginCallback, final String cancelLoginType) {
        if (loginCallback == null) {
            return;
        }

        ATaskExecutor.executeOnUI(new Runnable() {
            @Override
            public void run() {
                loginCallback.onLoginSwitch(cancelLoginType);
            }
        });
    }

    /**
     * Logout callbacks follow the same null check and UI posting as the login helpers.
     */
    private void callbackLogoutSuccess(final ILogoutCallback logoutCallback) {
        if (logoutCallback == null) {
            return;
        }

        ATaskExecutor.executeOnUI(new Runnable() {
            @Override
            public void run() {
                logoutCallback.onLogoutSuccess();
            }
        });
    }

    private void callbackLogoutFailed(final ILogoutCallback logoutCallback, final String errMsg, final int errCode) {
        if (logoutCallback == null) {
            return;
        }

        ATaskExecutor.executeOnUI(new Runnable() {
            @Override
            public void run() {
                logoutCallback.onLogoutFailed(errMsg, errCode);
            }
        });
    }

    /**
     * Refreshes a session restored at start-up using its stored ST. The response runs
     * asynchronously, so it is applied only if the machine is still in LoginedState when it
     * arrives. For example, if a logout finished first, the state is TouristState, the session is
     * left cleared and the result is logged as -101.
     */
    private void checkSTAutoLogin() {
        MetaLog.newBuilder()
                .addSpmB("auto_login")
                .addSpmC("start")
                .commitToCustom();
        AStat.loginStatClick("st");
        LoginRequestModel.stAutoLogin(mSession.getST(), 0, new ILoginRequestModel.RequestCallback<Bundle, Bundle>() {
            @Override
            public void onRequestSuccess(Bundle resp) {
                // The current state is read at response time, not at request time, and this check
                // is what guards against a logout that raced ahead of the response.
                IState currentState = getCurrentState();
                MetaLogBuilder metaLogBuilder = MetaLog.newBuilder()
                        .addSpmB("auto_login")
                        .addSpmC("result");
                if (currentState instanceof LoginedState) {
                    AStat.loginStatStart("st", 1, 1);
                    LoginInfo loginInfo = resp.getParcelable("loginInfo");
                    // The refresh time is stored together with the new login info in a single
                    // updateSession call.
                    long lastSTAutoLoginTime = System.currentTimeMillis();
                    mSession.updateSession(loginInfo, lastSTAutoLoginTime);
                    ALog.d(TAG, "stAutoLogin complete ucid:" + mSession.getUcid());

                    // Set after the session update; the new biubiuId is exposed while the result
                    // below is committed, and reset to 0 after either branch.
                    RTLogin.setTemporaryCurrentLoginBiubiuid(loginInfo.userId);

                    // Result "1" marks a refresh that was applied. The else branch reports "2"
                    // with code -101 for a response that arrived outside LoginedState.
                    metaLogBuilder
                            .add("result", "1");
                } else {
                    AStat.loginStatStart("st", 0, -101);
                    ALog.e(TAG, "stAutoLogin update failed ucid:" + mSession.getUcid() + ", currentState:" + currentState.getName());
                    metaLogBuilder
                            .add("result", "2")
                            .add("code", -101)
                            .add("message", "UNKNOWN");
                }
                metaLogBuilder.commitToCustom();

                //处理完内部处理UCID相关的逻辑，清空temp的biubiuid
                RTLogin.setTemporaryCurrentLoginBiubiuid(0L);
            }

            @Override
            public void onRequestFailed(String loginType, String errMsg, int errCode, Bundle failedData) {
                // On request failure the session and state are left unchanged, so the machine
                // stays in LoginedState with the restored session.
                AStat.loginStatStart("st", 0, errCode);
                ALog.e(TAG, "stAutoLogin request failed errMsg:" + errMsg + ",errCode:" + errCode + ",currentState:" + getCurrentState().getName());
                MetaLog.newBuilder()
                        .addSpmB("auto_login")
                        .addSpmC("result")
                        .add("result", "2")
                        .add("code", errCode)
                        .add("message", errMsg)
                        .commitToCustom();
            }
        });
    }

    /**
     * Decides on entry whether a stored session counts as logged in. Requests that arrive before
     * that decision is made are deferred rather than dropped.
     */
    public class InitingState extends State {
        @Override
        public void enter() {
            ALog.d(TAG, "enter InitingState");
            initLoginState();
        }

        @Override
        public void exit() {
            ALog.d(TAG, "exit InitingState");
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            ALog.d(TAG, "InitingState processMessage:" + msg.what);
            switch (msg.what) {
                case MSG_LOGIN:
                    // Both login and logout are deferred, so they are handled by whichever state
                    // initLoginState moves to.
                    deferMessage(msg);
                    return true;
                case MSG_LOGOUT:
                    deferMessage(msg);
                    return true;
                default:
                    return false;
            }
        }

        private void initLoginState() {
            boolean isSessionValid = mSession.isSessionValid();
            ALog.d(TAG, "InitingState isSessionValid:" + isSessionValid);
            if (isSessionValid) {
                // The transition is requested before the ST refresh starts, so the asynchronous
                // response finds LoginedState and applies its result. An invalid session skips the
                // refresh entirely.
                transitionTo(mLoginedState);
                checkSTAutoLogin();
            } else {
                transitionTo(mTouristState);
            }
            ALog.d(TAG, "initLoginState complete");
        }
    }

    /**
     * Entering this state tells the listener the user is logged out, with null login info.
     */
    public class TouristState extends State {
        @Override
        public void enter() {
            if (mOnLoginStateChangeListener != null) {
                mOnLoginStateChangeListener.onLoginStateChanged(false, null);
            }
            ALog.d(TAG, "enter TouristState");
        }

        @Override
        public void exit() {
            ALog.d(TAG, "exit TouristState");
        }

        @Override
        public boolean processMessage(Message msg) {
            ALog.d(TAG, "TouristState processMessage:" + msg.what);
            switch (msg.what) {
                // The request is re-posted as MSG_LOGINING with the same callback and data, and
                // the machine then moves to LoginingState. LoginingState handles MSG_LOGINING and
                // starts the login flow, while this state does not handle it.
                case MSG_LOGIN:
                    Message loginingMsg = obtainMessage(MSG_LOGINING, msg.obj);
                    loginingMsg.setData(msg.getData());
                    sendMessage(loginingMsg);

                    transitionTo(mLoginingState);
                    return true;
                // Logging out while already a tourist succeeds immediately, with no request sent.
                case MSG_LOGOUT:
                    ILogoutCallback logoutCallback = (ILogoutCallback) msg.obj;
                    callbackLogoutSuccess(logoutCallback);
                    return true;
                // LogoutingState sends this after requesting the move here. The logged-out info
                // bundle is broadcast with state=false.
                case MSG_LOGOUT_SUCCESS:
                    Bundle logoutData = msg.getData();
                    logoutData.putBoolean("state", false);
                    ALoginEnv.sendLocalBroadcast("notify_account_state_changed", logoutData);
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Holds the machine while ALoginEnv runs a login. Every outcome leaves this state: success
     * goes to LoginedState, and failure, cancel or switch go to TouristState.
     */
    public class LoginingState extends State {
        @Override
        public void enter() {
            ALog.d(TAG, "enter logining state");
        }

        @Override
        public void exit() {
            ALog.d(TAG, "exit logining state");
        }

        @Override
        public boolean processMessage(Message msg) {
            ALog.d(TAG, "LoginingState processMessage:" + msg.what);
            switch (msg.what) {
                // The session is updated before the transition so that LoginedState.enter reports
                // the new info to the listener. The message is then deferred so LoginedState
                // answers the callback and sends the broadcast.
                case MSG_LOGIN_SUCCESS:
                    LoginInfo loginInfo = msg.getData().getParcelable("login_info");
                    mSession.updateSession(loginInfo);
                    transitionTo(mLoginedState);

                    deferMessage(msg);
                    return true;
                // Failure, cancel and switch each answer the caller, then return the machine to
                // TouristState so a new login can start.
                case MSG_LOGIN_FAILED:
                    Bundle failData = msg.getData();
                    String failLoginType = failData.getString("accountType");
                    String errMsg = failData.getString("errorMessage");
                    int errCode = failData.getInt("errorCode");

                    ILoginCallback loginCallback = (ILoginCallback) msg.obj;
                    callbackLoginFailed(loginCallback, failLoginType, errMsg, errCode);
                    transitionTo(mTouristState);
                    return true;
                case MSG_LOGIN_CANCELLED:
                    Bundle cancelBundle = msg.getData();
                    String cancelLoginType = cancelBundle.getString("accountType");

                    ILoginCallback cancelLoginCallback = (ILoginCallback) msg.obj;
                    callbackLoginCancelled(cancelLoginCallback, cancelLoginType);
                    transitionTo(mTouristState);
                    return true;
                case MSG_LOGIN_SWITCH:
                    Bundle switchBundle = msg.getData();
                    String switchLoginType = switchBundle.getString("accountType");

                    ILoginCallback switchLoginCallback = (ILoginCallback) msg.obj;
                    callbackLoginSwitch(switchLoginCallback, switchLoginType);
                    transitionTo(mTouristState);
                    return true;
                // Only this step starts the external flow, using the data and callback copied from
                // the original MSG_LOGIN.
                case MSG_LOGINING:
                    ILoginCallback callback = (ILoginCallback) msg.obj;
                    Bundle data = msg.getData();
                    loginInEnvActivity(data, callback);
                    return true;
                case MSG_WECHAT_CONTINUE_LOGIN:
                    return true;
                case MSG_QQ_CONTINUE_LOGIN:
                    LoginAccount qqAccount = mAccountContainer.getAccountByType("qq");
                    if (qqAccount != null) {
                        Bundle qqContinueResult = msg.getData();
                        int requestCode = qqContinueResult.getInt("requestCode");
                        int resultCode = qqContinueResult.getInt("resultCode");
                        Intent intentData = qqContinueResult.getParcelable("intentData");
                    }
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Entering this state reports logged in to the listener with the session's current login info.
     * This happens after a login and after a valid session is restored.
     */
    public class LoginedState extends State {
        @Override
        public void enter() {
            ALog.d(TAG, "enter logined state");
            if (mOnLoginStateChangeListener != null) {
                mOnLoginStateChangeListener.onLoginStateChanged(true, mSession.getLoginInfo());
            }
        }

        @Override
        public void exit() {
            ALog.d(TAG, "exit logined state");
        }

        @Override
        public boolean processMessage(Message msg) {
            ALog.d(TAG, "LoginedState processMessage:" + msg.what);
            switch (msg.what) {
                // A login request while already logged in is answered at once with the session's
                // info, and no new login is run.
                case MSG_LOGIN:
                    ILoginCallback callback = (ILoginCallback) msg.obj;
                    callbackLoginSuccess(callback, mSession.getLoginInfo());
                    return true;
                // This is the success message deferred by LoginingState. The session has already
                // been updated, so isSessionUcidChanged reflects that update.
                case MSG_LOGIN_SUCCESS:
                    LoginInfo loginInfo = msg.getData().getParcelable("login_info");
                    ILoginCallback loginCallback = (ILoginCallback) msg.obj;
                    callbackLoginSuccess(loginCallback, loginInfo);

                    Bundle loginData = loginInfo.toBundle();
                    loginData.putBoolean("state", true);
                    loginData.putBoolean("isSessionUcidChanged", mSession.isSessionUcidChanged());
                    ALoginEnv.sendLocalBroadcast("notify_account_state_changed", loginData);
                    ALog.d(TAG, "logined success save cache and send notification, ucid:" + loginInfo.userId);
                    return true;
                // The request is re-posted as MSG_LOGOUTING, which LogoutingState handles, and the
                // machine then moves there.
                case MSG_LOGOUT:
                    Message logoutingMsg = obtainMessage(MSG_LOGOUTING, msg.obj);
                    logoutingMsg.setData(msg.getData());
                    sendMessage(logoutingMsg);
                    transitionTo(mLogoutingState);
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Waits for the logoff request to finish. Login and logout requests arriving meanwhile are
     * deferred until the machine returns to TouristState or LoginedState.
     */
    public class LogoutingState extends State {
        @Override
        public void enter() {
            ALog.d(TAG, "enter logouting state");
        }

        @Override
        public void exit() {
            ALog.d(TAG, "exit logouting state");
        }

        @Override
        public boolean processMessage(Message msg) {
            ALog.d(TAG, "LogoutingState processMessage:" + msg.what);
            switch (msg.what) {
                case MSG_LOGIN:
                    deferMessage(msg);
                    return true;
                case MSG_LOGOUT:
                    deferMessage(msg);
                    return true;
                // This message is sent from the logoff callback after a transition to TouristState
                // is requested. If it arrives while this state is still current, deferring it lets
                // TouristState broadcast it.
                case MSG_LOGOUT_SUCCESS:
                    deferMessage(msg);
                    return true;
                case MSG_LOGOUTING:
                    // The callback is captured as a final local because it is answered later, from
                    // the asynchronous logoff result.
                    final ILogoutCallback logoutCallback = (ILogoutCallback) msg.obj;
                    mConfiguration.getLoginRequest().logoff(new ILoginRequestModel.RequestCallback<Boolean, Bundle>() {
                        @Override
                        public void onRequestSuccess(Boolean resp) {
                            // The bundle is built from the session after clearSession succeeds.
                            // The transition is requested before the message is sent, so
                            // TouristState performs the broadcast.
                            if (mSession.clearSession()) {
                                Message logoutMessage = obtainMessage(MSG_LOGOUT_SUCCESS);
                                Bundle logoutData = mSession.getLoginInfo().toBundle();
                                logoutMessage.setData(logoutData);

                                transitionTo(mTouristState);
                                callbackLogoutSuccess(logoutCallback);
                                sendMessage(logoutMessage);
                                ALog.d(TAG, "callbackLogoutSuccess");
                            } else {
                                //fallback 回退为已登陆状态
                                transitionTo(mLoginedState);
                                // If the session could not be cleared, the machine returns to
                                // LoginedState and the caller gets code -108 with a null message.
                                final int errorCode = -108;
                                callbackLogoutFailed(logoutCallback, null, errorCode);
                                ALog.e(TAG, "callbackLogoutFailed");
                            }
                        }

                        @Override
                        public void onRequestFailed(String loginType, String errMsg, int errCode, Bundle failedData) {
                            //请求失败后fallback
                            transitionTo(mLoginedState);
                            // If the logoff request itself failed, the machine returns to
                            // LoginedState and reports -110. The server's errMsg and errCode are
                            // not passed on to the caller.
                            final int errorCode = -110;
                            callbackLogoutFailed(logoutCallback, null, errorCode);
                            ALog.e(TAG, "callbackLogoutFailed");
                        }
                    });
                    return true;
                default:
                    return false;
            }
        }
    }
}
