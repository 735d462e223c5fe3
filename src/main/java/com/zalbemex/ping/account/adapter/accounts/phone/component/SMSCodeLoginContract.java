/*
 * Defines the view and presenter roles for SMS-code login. IView lists the screens to show: phone
 * entry, countdown with code input, waiting, verifying, failures, and success. IPresenter lists
 * the actions: fetch a captcha, request an SMS code, verify a code, start the countdown, and stop.
 * SMSCodeLoginPresenter implements IPresenter, and its getAegisCaptcha requirement is met by the
 * method inherited from PhoneLoginPresenter.
 */
package com.zalbemex.ping.account.adapter.accounts.phone.component;

import android.os.Bundle;

/**
 * 短信验证码登录协议
 */
public class SMSCodeLoginContract {

    public interface IView {
        /**
         * 展示第一次输入手机号界面
         */
        void showFirstTimeLogin();

        /**
         * 展示倒计时状态下的输入短信验证码界面
         */
        void showCountDownAndInputSMSCodeUI();

        /**
         * 获取短信验证码失败
         */
        void showGetVerificationCodeFailed();

        /**
         * 短信验证码验证失败
         */
        void showSMSCodeVerifyFailed(String errMsg);

        /**
         * 展示倒计时结束状态下重新输入手机号界面
         */
        void showReLoginUI();

        /**
         * 展示正在请求获取短信验证码环境
         */
        void showWaittingForSMSCodeRequestUI();

        /**
         * 展示倒计时结束后。已经获取短信验证码状态下等待输入短信验证码界面
         */
        void showWaittingSMSCodeUI();

        /**
         * 展示正在验证短信验证码界面
         */
        void showVerifyingSMSCodeUI();

        /**
         * errData is a Bundle like the one sendSmsCodeForLogin passes on failure, which may hold
         * auth_uri.
         */
        void showGetSMSCodeFailed(String errMsg, int errCode, Bundle errData);

        /**
         * 展示登录成功界面
         */
        void showLoginSuccessUI();
    }

    public interface IPresenter {

        /**
         * 获取图形验证码
         * @param listener
         */
        void getAegisCaptcha(PhoneLoginPresenter.OnGetCaptchaListener listener);

        /**
         * 获取短信验证码
         */
        void getSMSCode(String mobile, String authCode);

        /**
         * 验证短信验证码
         */
        void verifySMSCode(Bundle data);

        /**
         * 开始倒计时
         *
         * @param listener
         */
        void startCountDown(SMSCodeLoginPresenter.OnCountDownListener listener);

        /**
         * In SMSCodeLoginPresenter this only cancels the countdown timer.
         */
        void stop();
    }
}
