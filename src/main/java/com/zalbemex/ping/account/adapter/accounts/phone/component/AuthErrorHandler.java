/*
 * Claims two specific error codes and handles them by opening AccountChallengeFragment with the
 * given authUri. When that fragment returns, the listener's onResume is called, and onRetry is
 * then called with the auth_code if the result holds one. For any other code it returns false so
 * the caller handles it.
 */
package com.zalbemex.ping.account.adapter.accounts.phone.component;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalbemex.ping.navi.BiubiuNavigation;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

public class AuthErrorHandler {

    private static final String TAG = "AuthErrorHandler";

    private PhoneLoginPresenter mPresenter;

    /**
     * handle overwrites this on each call, so a result goes to the listener from the latest call,
     * not the one that opened the page.
     */
    private OnAuthRetryListener mOnAuthRetryListener;

    public AuthErrorHandler(PhoneLoginPresenter presenter) {
        mPresenter = presenter;
    }

    public boolean handle(Context context, int errCode, String errMsg, String authUri, OnAuthRetryListener onAuthRetryListener) {
        mOnAuthRetryListener = onAuthRetryListener;

        switch (errCode) {
            case 5005022:
            case 5005023:
                // Returns true even when authUri is empty and no page opens.
                showAuthDialog(context, authUri);
                return true;
        }
        return false;
    }

    private void showAuthDialog(Context context, String authUri) {
        if (!TextUtils.isEmpty(authUri)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", authUri);
            BiubiuNavigation.startFragmentForResult(AccountChallengeFragment.class.getName(), bundle, new IResultListener() {
                @Override
                public void onResult(Bundle bundle) {
                    if (mOnAuthRetryListener != null) {
                        // onResume runs for every result, including a null bundle.
                        mOnAuthRetryListener.onResume();
                    }

                    if (mOnAuthRetryListener != null) {
                        // onRetry needs the key to be present, but its value may still be null if
                        // the fragment stored a null auth_code.
                        if (bundle != null && bundle.containsKey("auth_code")) {
                            mOnAuthRetryListener.onRetry(bundle.getString("auth_code"));
                        }
                    }
                }
            });
        }
    }

    public interface OnAuthRetryListener {

        public void onRetry(String authCode);

        public void onResume();
    }
}
