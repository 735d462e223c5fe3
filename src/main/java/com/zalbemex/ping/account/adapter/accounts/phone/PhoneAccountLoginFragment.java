/*
 * Hosts the SMS-code login view and returns its outcome as a result bundle. The bundle starts as a
 * cancel for "phone". onLoginSuccess replaces it with the success bundle and closes the page, and
 * onDestroy passes the current bundle to setResultBundle. The failure, cancel and switch callbacks
 * do nothing, so the page stays open after them.
 */
package com.zalbemex.ping.account.adapter.accounts.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalbemex.boom.R;
import com.zalbemex.ping.account.adapter.accounts.phone.component.SMSCodeLoginPresenter;
import com.zalbemex.ping.account.core.ILoginCallback;
import com.zalbemex.ping.account.core.util.LoginCallbackConverter;
import com.zalbemex.ping.account.databinding.PhoneLoginBinding;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.gundam.LegacyMvpViewBindingFragment;

import xr.ToolBarActionListener;

/**
 * The SMS-code login page (alias phonelogin) of the "phone" account: it hosts SMSCodeLoginView
 * with its presenter, and closes with the login's success bundle, or a cancel when left before.
 */
public class PhoneAccountLoginFragment extends LegacyMvpViewBindingFragment<PhoneLoginBinding> implements ILoginCallback {

    /**
     * Set when the fragment is created, so leaving the page by any route without a success returns
     * a cancel.
     */
    private Bundle mResultBundle = LoginCallbackConverter.getLoginCancelledBundle("phone");

    @Override
    public PhoneLoginBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PhoneLoginBinding.inflate(inflater);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolBar.setTitle(getString(R.string.phone_auth_login));
        mToolBar.setActionListener(new ToolBarActionListener() {
            @Override
            public void onLeftSlot1Click(View v) {
                onActivityBackPressed();
            }
        });
    }

    @Override
    public void initView() {
        SMSCodeLoginView loginView = mBinding.vgSmsLogin.loginView;
        // The fragment itself is the presenter's login callback, which is how a success reaches
        // onLoginSuccess.
        loginView.setPresenter(new SMSCodeLoginPresenter(loginView, this));
        loginView.setCbPrivacy(mBinding.vgSmsLogin.cbPrivacy);
    }

    @Override
    public void onLoginSuccess(LoginInfo loginInfo) {
        // Stored before closing, so that onDestroy returns the success bundle rather than the
        // default cancel.
        mResultBundle = LoginCallbackConverter.getLoginSuccessBundle(loginInfo);
        onActivityBackPressed();
    }

    @Override
    public void onLoginFailed(String accountType, String errMsg, int errCode) {
    }

    @Override
    public void onLoginCancelled(String accountType) {
    }

    @Override
    public void onLoginSwitch(String accountType) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The result is set only at destruction, so one bundle covers every way the page can
        // close.
        setResultBundle(mResultBundle);
    }
}
