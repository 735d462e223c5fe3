/*
 * Runs SMS-code login by posting numbered messages to a SMSCodeLoginStateMachine, which it creates
 * and starts in its constructor. Message 1 requests an SMS code, with mobile and auth_code in its
 * data Bundle; 2 verifies a code using the caller's Bundle; 7 signals that the countdown has
 * ended. A single CountDownTimer, created lazily, reports whole remaining seconds to the latest
 * listener once per second, and stop cancels it.
 */
package com.zalbemex.ping.account.adapter.accounts.phone.component;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;

import com.zalbemex.ping.account.core.ILoginCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 短信验证码登录 Presenter
 */

public class SMSCodeLoginPresenter extends PhoneLoginPresenter implements SMSCodeLoginContract.IPresenter{

    /**
     * Ticks arrive every 1000 ms over a 60 000 ms span, so a listener sees roughly sixty tick
     * calls.
     */
    private static final int COUNT_DOWN_INTERVAL_MILLS = 1000;
    private static final int COUNT_DOWN_MILLS = 60 * 1000;
    private SMSCodeLoginContract.IView mView;
    private SMSCodeLoginStateMachine mLoginStateMachine;
    private List<OnCountDownListener> mOnCountDownCompleteListenerList;
    private CountDownTimer mCountDownTimer;
    private OnCountDownListener mOnCountDownListener;

    public SMSCodeLoginPresenter(SMSCodeLoginContract.IView view, ILoginCallback loginListener) {
        mOnCountDownCompleteListenerList = new ArrayList<>();

        this.mView = view;

        if (mLoginStateMachine == null) {
            // The view is assigned before this line, so the machine can already reach it through
            // getView while it starts.
            mLoginStateMachine = new SMSCodeLoginStateMachine("sms_code_login", this, loginListener);
            mLoginStateMachine.start();
        }
    }

    public SMSCodeLoginContract.IView getView() {
        return mView;
    }

    @Override
    public void getSMSCode(String mobile, String authCode) {
        // 1: 获取短信验证码
        Message message = mLoginStateMachine.obtainMessage(1);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("auth_code", authCode);
        message.setData(bundle);
        mLoginStateMachine.sendMessage(message);
    }

    @Override
    public void verifySMSCode(Bundle data) {
        // 2: 验证短信验证码
        Message message = mLoginStateMachine.obtainMessage(2);
        // The caller's Bundle is attached as-is, so its keys must match what the state machine
        // expects for message 2.
        message.setData(data);
        mLoginStateMachine.sendMessage(message);
    }

    @Override
    public void startCountDown(final OnCountDownListener onCountDownListener) {
        // The timer is built only once; ticks go to the listener from the latest call.
        mOnCountDownListener = onCountDownListener;
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(COUNT_DOWN_MILLS, COUNT_DOWN_INTERVAL_MILLS) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mOnCountDownListener != null) {
                        // Integer division truncates, so 59 400 ms remaining is reported as 59.
                        long remainingTime = millisUntilFinished / 1000;
                        mOnCountDownListener.onCountDownTick(remainingTime);
                    }
                }

                @Override
                public void onFinish() {
                    // 7: 倒计时结束
                    mLoginStateMachine.sendMessage(7);
                }
            };
        }

        // Calling start again restarts the full 60-second count on the same timer.
        mCountDownTimer.start();
    }

    public void stop() {
        if (mCountDownTimer != null) {
            // A cancelled CountDownTimer does not call onFinish, so message 7 is not sent after
            // stop.
            mCountDownTimer.cancel();
        }
    }

    /**
     * 倒计时监听器
     */
    public interface OnCountDownListener {
        /**
         * 计时走动
         *
         * @param remainingTime 剩余时间.单位：秒
         */
        void onCountDownTick(long remainingTime);
    }
}
