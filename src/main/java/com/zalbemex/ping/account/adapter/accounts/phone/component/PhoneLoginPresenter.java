/*
 * Owns one PhoneAccountModel created in its constructor and exposes it through getModel. It turns
 * the model's Bundle-based captcha callback into the two-method OnGetCaptchaListener, unpacking
 * captcha_id and captcha_image on success and passing only the message and code on failure.
 * Subclasses such as SMSCodeLoginPresenter inherit both the model and this captcha method.
 */
package com.zalbemex.ping.account.adapter.accounts.phone.component;

import android.os.Bundle;

import com.zalbemex.ping.account.core.model.ILoginRequestModel;

/**
 * 登录 Presenter，提供获取验证码功能
 */
public class PhoneLoginPresenter {

    private PhoneAccountModel mModel;

    public PhoneLoginPresenter() {
        mModel = new PhoneAccountModel();
    }

    public PhoneAccountModel getModel() {
        return mModel;
    }

    public void getAegisCaptcha(final OnGetCaptchaListener listener) {
        mModel.getAegisCaptcha(new ILoginRequestModel.RequestCallback<Bundle, Bundle>() {
            @Override
            public void onRequestSuccess(Bundle result) {
                // With a null listener the request is still sent, and its result is dropped.
                if (listener == null) {
                    return;
                }

                // A null result is mapped to -104, the same code the model uses for an empty
                // response.
                if (result == null) {
                    listener.onGetCaptchaFailed(null, -104);
                } else {
                    String captchaId = result.getString("captcha_id");
                    String captchaImage = result.getString("captcha_image");
                    listener.onGetCaptchaSuccess(captchaId, captchaImage);
                }
            }

            @Override
            public void onRequestFailed(String type, String msg, int code, Bundle data) {
                if (listener == null) {
                    return;
                }
                // Any error Bundle from the model is ignored; only the message and code reach the
                // listener.
                listener.onGetCaptchaFailed(msg, code);
            }
        });
    }

    public interface OnGetCaptchaListener {
        void onGetCaptchaSuccess(String captchaId, String captchaImage);

        void onGetCaptchaFailed(String errMsg, int errCode);
    }
}
