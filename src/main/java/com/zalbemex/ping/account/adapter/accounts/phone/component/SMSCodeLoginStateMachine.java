/*
 * Runs phone login by SMS code as a message-driven state machine: each state reacts to the MSG_*
 * codes, and network results come back as messages posted by request callbacks rather than as
 * direct calls. Requesting a code goes through sendSmsCodeForLogin and the presenter's model. On
 * success the machine moves from the first-login or re-login state to the code-waiting state. A
 * verify request passes through VerifyingState, which remembers the state that sent it and returns
 * there with the result. A successful verification ends in LoginSuccessState, which hands the
 * LoginInfo to the login callback and halts, and every view update is posted through
 * ATaskExecutor.executeOnUI.
 */
package com.zalbemex.ping.account.adapter.accounts.phone.component;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.vellatia.commonlibrary.designmode.statemachine.State;
import com.vellatia.commonlibrary.designmode.statemachine.StateMachine;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.account.core.ILoginCallback;
import com.zalbemex.ping.account.core.model.ILoginRequestModel;
import com.zalbemex.ping.account.core.util.AStat;
import com.zalbemex.ping.account.core.util.ATaskExecutor;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.aegis.AegisUtil;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.gpms.AppChannelHelper;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * 手机验证码登录状态机
 */
public class SMSCodeLoginStateMachine extends StateMachine {

    /**
     * 首次验证码登录
     */
    public class FirstLoginState extends State {

        @Override
        public void enter() {
            ATaskExecutor.executeOnUI(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getView().showFirstTimeLogin();
                }
            });
        }

        @Override
        public void exit() {
        }

        /**
         * Returns false for every message, including the ones it acts on. A get-code failure keeps
         * the machine here, and a success moves it to GettingSMSCodeState.
         */
        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case MSG_GET_SMS_CODE: {
                    Bundle getSmsCodeData = msg.getData();
                    sendSmsCodeForLogin(getSmsCodeData);
                    break;
                }
                // The success message is deferred so that GettingSMSCodeState, once entered,
                // receives it and switches the view to the countdown and code input.
                case MSG_GET_SMS_CODE_SUCCESS:
                    AStat.loginStatStart("sms", 1, 1);
                    deferMessage(msg);
                    transitionTo(mGettingSMSCodeState);
                    break;
                // The failure details arrive in the Bundle built by onRequestFailed in
                // sendSmsCodeForLogin, and the machine stays here so the user can ask again.
                case MSG_GET_SMS_CODE_FAILED: {
                    Bundle data = msg.getData();
                    final String errMsg = data.getString("errorMessage");
                    // -101 applies only when the Bundle lacks errorCode. The callback always puts
                    // one, so normally the request's own code reaches both the stat and the view.
                    final int errCode = data.getInt("errorCode", -101);
                    final Bundle errData = data.getBundle("errorData");
                    AStat.loginStatStart("sms", 0, errCode);
                    ATaskExecutor.executeOnUI(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getView().showGetSMSCodeFailed(errMsg, errCode, errData);
                        }
                    });
                    break;
                }
            }
            return false;
        }
    }

    /**
     * 倒计时结束后，重新获取验证码登录
     */
    public class ReLoginState extends State {
        @Override
        public void enter() {
            ATaskExecutor.executeOnUI(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getView().showReLoginUI();
                }
            });
        }

        @Override
        public void exit() {
        }

        /**
         * Entered after the countdown ends. Unlike FirstLoginState it can also verify a code, and
         * it returns true for most messages it acts on.
         */
        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case MSG_GET_SMS_CODE: {
                    Bundle getSmsCodeData = msg.getData();
                    sendSmsCodeForLogin(getSmsCodeData);
                    return true;
                }
                // Stores this state in msg.obj before deferring, so VerifyingState knows where to
                // return the machine when the verify result arrives.
                case MSG_VERIFY_SMS_CODE: {
                    msg.obj = mReLoginState;
                    deferMessage(msg);
                    transitionTo(mVerifyingState);
                    break;
                }
                case MSG_VERIFY_SMS_CODE_SUCCESS:
                    AStat.loginStatStart("sms_l", 1, 1);
                    deferMessage(msg);
                    transitionTo(mLoginSuccessState);
                    return true;
                // Reached when VerifyingState defers a failure and transitions back here; the
                // machine stays here so the user can retry.
                case MSG_VERIFY_SMS_CODE_FAILED: {
                    NGState ngState = null;
                    int statCode = msg.arg1;
                    // The NGState built in VerifyingState carries the code and text. If obj is
                    // anything else, msg.arg1 becomes the stat code and the view gets an empty
                    // message.
                    if (msg.obj != null && (msg.obj instanceof NGState)) {
                        ngState = (NGState) msg.obj;
                        statCode = ngState.code;
                    }
                    final String errMsg = ngState != null ? ngState.msg : "";
                    AStat.loginStatStart("sms_l", 0, statCode);
                    ATaskExecutor.executeOnUI(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getView().showSMSCodeVerifyFailed(errMsg);
                        }
                    });
                    break;
                }
                // Same handling as in FirstLoginState, except that the stat is recorded after the
                // transition is requested.
                case MSG_GET_SMS_CODE_SUCCESS:
                    deferMessage(msg);
                    transitionTo(mGettingSMSCodeState);
                    AStat.loginStatStart("sms", 1, 1);
                    return true;
                case MSG_GET_SMS_CODE_FAILED: {
                    Bundle data = msg.getData();
                    final String errMsg = data.getString("errorMessage");
                    final int errCode = data.getInt("errorCode", -101);
                    final Bundle errData = data.getBundle("errorData");
                    AStat.loginStatStart("sms", 0, errCode);
                    ATaskExecutor.executeOnUI(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getView().showGetSMSCodeFailed(errMsg, errCode, errData);
                        }
                    });
                    return true;
                }
                // A countdown completion is accepted and ignored, because this is already the
                // state the countdown leads to.
                case MSG_COUNT_DOWN_COMPLETE:
                    return true;
            }
            return false;
        }
    }

    /**
     * 正在获取短信验证码状态
     */
    public class GettingSMSCodeState extends State {
        @Override
        public void enter() {
            ATaskExecutor.executeOnUI(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getView().showWaittingSMSCodeUI();
                }
            });
        }

        @Override
        public void exit() {
        }

        /**
         * Active while the code countdown runs. It accepts verify requests and moves to
         * ReLoginState when the countdown completes.
         */
        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                // This is the message deferred by FirstLoginState or ReLoginState, and it turns
                // the waiting view into the countdown and input view.
                case MSG_GET_SMS_CODE_SUCCESS: {
                    ATaskExecutor.executeOnUI(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getView().showCountDownAndInputSMSCodeUI();
                        }
                    });
                    return true;
                }
                case MSG_VERIFY_SMS_CODE_FAILED: {

                    // Unlike ReLoginState there is no arg1 fallback, so a failure without an
                    // NGState is recorded with code 0.
                    int errorCode = 0;
                    NGState ngState = null;
                    if (msg.obj != null && (msg.obj instanceof NGState)) {
                        ngState = (NGState) msg.obj;
                        errorCode = ngState.code;
                    }
                    final String errorMessage = ngState != null ? ngState.msg : "";
                    AStat.loginStatStart("sms_l", 0, errorCode);
                    ATaskExecutor.executeOnUI(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getView().showSMSCodeVerifyFailed(errorMessage);
                        }
                    });
                    break;
                }
                // Same hand-off as in ReLoginState: this state rides in msg.obj so that
                // VerifyingState brings the machine back here while the countdown is still
                // running.
                case MSG_VERIFY_SMS_CODE: {
                    msg.obj = mGettingSMSCodeState;
                    deferMessage(msg);
                    transitionTo(mVerifyingState);
                    break;
                }
                case MSG_VERIFY_SMS_CODE_SUCCESS:
                    AStat.loginStatStart("sms_l", 1, 1);
                    deferMessage(msg);
                    transitionTo(mLoginSuccessState);
                    return true;
                case MSG_COUNT_DOWN_COMPLETE:
                    // 验证码计时结束
                    deferMessage(msg);
                    // The deferred completion is then received by ReLoginState, which accepts it
                    // and returns true.
                    transitionTo(mReLoginState);
                    return true;
            }
            return false;
        }
    }

    /**
     * 检测/验证短信验证码状态
     */
    public class VerifyingState extends State {

        /**
         * The state that forwarded the current verify request; both result messages are carried
         * back to it.
         */
        private State lastState;

        @Override
        public void enter() {
            ATaskExecutor.executeOnUI(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getView().showVerifyingSMSCodeUI();
                }
            });
        }

        @Override
        public void exit() {
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case MSG_VERIFY_SMS_CODE:
                    // Each state that forwards a verify request puts itself in msg.obj before
                    // deferring, so the cast finds a State.
                    lastState = (State) msg.obj;
                    Bundle verifySMSCodeData = msg.getData();
                    // The callback turns the result into messages: success carries the LoginInfo
                    // in obj, and failure wraps the code and text in an NGState that the returning
                    // state unpacks.
                    verifySMSCode(verifySMSCodeData, new ILoginRequestModel.RequestCallback<LoginInfo, Bundle>() {
                        @Override
                        public void onRequestSuccess(LoginInfo loginInfo) {
                            sendMessage(MSG_VERIFY_SMS_CODE_SUCCESS, loginInfo);
                        }

                        @Override
                        public void onRequestFailed(String account, String errMsg, int errCode, Bundle data) {
                            NGState ngState = new NGState();
                            ngState.code = errCode;
                            ngState.msg = errMsg;
                            sendMessage(MSG_VERIFY_SMS_CODE_FAILED, ngState);
                        }
                    });
                    return true;
                case MSG_COUNT_DOWN_COMPLETE:
                    // Kept until the verify result returns the machine to the requesting state.
                    deferMessage(msg);
                    return true;
                // Both outcomes are deferred and handled again by lastState, which either records
                // the stat and shows the error or moves on to LoginSuccessState.
                case MSG_VERIFY_SMS_CODE_SUCCESS:
                case MSG_VERIFY_SMS_CODE_FAILED:
                    deferMessage(msg);
                    transitionTo(lastState);
                    return true;
            }
            return false;
        }

        /**
         * Reports problems only through the callback, so even an input error reaches lastState as
         * a failure message.
         */
        private void verifySMSCode(Bundle msgData, ILoginRequestModel.RequestCallback<LoginInfo, Bundle> callback) {
            String phone = null;
            if (msgData != null) {
                phone = msgData.getString("mobile");
            }

            // An empty or missing mobile fails at once with code -104 and a null message; the
            // returning state then passes that null text to the view.
            if (TextUtils.isEmpty(phone)) {
                callback.onRequestFailed("phone", null, -104, null);
                return;
            }
            // msgData is non-null here, because a non-empty phone can only have come from it.
            String smsCode = msgData.getString("sms_code");
            // Security data from AegisUtil, keyed by the app's channel id, is sent to the model's
            // login call along with the phone and code.
            String aegisSecurityData = AegisUtil.getAegisSecurityData(AppChannelHelper.getChannelId(PingContext.get().getApplication()));
            L.d("Aegis# getAegisSecurityData: %s", aegisSecurityData);
            mPresenter.getModel().loginWithSmsCode(phone, smsCode, aegisSecurityData, callback);
        }
    }

    /**
     * 登录成功状态
     */
    public class LoginSuccessState extends State {
        @Override
        public void enter() {
            ATaskExecutor.executeOnUI(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getView().showLoginSuccessUI();
                }
            });
        }

        /**
         * Clears the login callback on leaving, so it cannot be called again from this machine.
         */
        @Override
        public void exit() {
            mLoginListener = null;
        }

        @Override
        public boolean processMessage(Message msg) {
            // On the deferred verify success the presenter is stopped and the callback gets the
            // LoginInfo from msg.obj. The machine halts only when a callback is still set; with a
            // null listener it stays in this state.
            switch (msg.what) {
                case MSG_VERIFY_SMS_CODE_SUCCESS:
                    mPresenter.stop();
                    if (mLoginListener != null) {
                        mLoginListener.onLoginSuccess((LoginInfo) msg.obj);
                        transitionToHaltingState();
                    }
                    break;
            }
            return false;
        }
    }

    /**
     * 获取短信验证码
     */
    public static final int MSG_GET_SMS_CODE = 1;
    /**
     * 验证短信验证码
     */
    public static final int MSG_VERIFY_SMS_CODE = 2;
    /**
     * 验证短信验证码成功
     */
    public static final int MSG_VERIFY_SMS_CODE_SUCCESS = 3;
    /**
     * 验证短信验证码失败
     */
    public static final int MSG_VERIFY_SMS_CODE_FAILED = 4;
    /**
     * 成功获取短信验证码
     */
    public static final int MSG_GET_SMS_CODE_SUCCESS = 5;
    /**
     * 获取短信验证码失败
     */
    public static final int MSG_GET_SMS_CODE_FAILED = 6;
    /**
     * 倒计时完成
     */
    public static final int MSG_COUNT_DOWN_COMPLETE = 7;

    /**
     * Supplies the view for UI updates and the model for both network requests.
     */
    private SMSCodeLoginPresenter mPresenter;
    private ILoginCallback mLoginListener;

    /**
     * One instance per state, created with the machine; transitions and the msg.obj hand-off use
     * these same instances.
     */
    private FirstLoginState mFirstLoginState = new FirstLoginState();
    private ReLoginState mReLoginState = new ReLoginState();
    private GettingSMSCodeState mGettingSMSCodeState = new GettingSMSCodeState();
    private LoginSuccessState mLoginSuccessState = new LoginSuccessState();
    private VerifyingState mVerifyingState = new VerifyingState();

    /**
     * Registers the five states and makes FirstLoginState the initial one, keeping the presenter
     * and callback for the states to use.
     */
    public SMSCodeLoginStateMachine(final String name, final SMSCodeLoginPresenter presenter, final ILoginCallback loginListener) {
        super(name);
        this.mPresenter = presenter;
        this.mLoginListener = loginListener;
        addState(mFirstLoginState);
        addState(mReLoginState);
        addState(mGettingSMSCodeState);
        addState(mLoginSuccessState);
        addState(mVerifyingState);
        setInitialState(mFirstLoginState);
    }

    /**
     * Used by FirstLoginState and ReLoginState for MSG_GET_SMS_CODE; the result comes back later
     * as a message, not as a return value.
     */
    private void sendSmsCodeForLogin(Bundle getSmsCodeData) {
        String phone = null;
        if (getSmsCodeData != null) {
            phone = getSmsCodeData.getString("mobile");
        }
        // With an empty or missing mobile the method returns without posting any message, so the
        // calling state and the view stay unchanged.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // auth_code is not checked and is passed on as it is, which is null when the key is
        // absent.
        String authCode = getSmsCodeData.getString("auth_code");
        // 发送获取短信验证码请求前，显示等待请求结果界面
        ATaskExecutor.executeOnUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.getView().showWaittingForSMSCodeRequestUI();
            }
        });
        // 发送获取短信验证码请求
        mPresenter.getModel().sendSmsCodeForLogin(phone, authCode,
                new ILoginRequestModel.RequestCallback<Bundle, Bundle>() {
                    // Success posts a bare MSG_GET_SMS_CODE_SUCCESS; the response Bundle is not
                    // forwarded.
                    @Override
                    public void onRequestSuccess(Bundle bundle) {
                        sendMessage(MSG_GET_SMS_CODE_SUCCESS);
                    }

                    @Override
                    public void onRequestFailed(String account, String errMsg, int errCode, Bundle data) {
                        // The failure details go into the message Bundle under the keys that the
                        // state handlers read (errorMessage, errorCode and errorData), plus
                        // accountType.
                        Message errorMsg = obtainMessage(MSG_GET_SMS_CODE_FAILED);
                        Bundle msgData = new Bundle();
                        msgData.putString("accountType", account);
                        msgData.putString("errorMessage", errMsg);
                        msgData.putInt("errorCode", errCode);
                        msgData.putBundle("errorData", data);
                        errorMsg.setData(msgData);
                        sendMessage(errorMsg);
                    }
                });
    }

}
