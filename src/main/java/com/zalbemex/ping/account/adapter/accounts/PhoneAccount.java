/*
 * The login account for the phone account type. Login opens the phone login fragment for a result,
 * and the converter turns that result back into calls on the given ILoginCallback, tagged with
 * this account's type.
 */
package com.zalbemex.ping.account.adapter.accounts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.zalbemex.ping.account.api.login.ModuleAccountDef;
import com.zalbemex.ping.account.core.ILoginCallback;
import com.zalbemex.ping.account.core.LoginAccount;
import com.zalbemex.ping.account.core.util.LoginCallbackConverter;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

/**
 * The "phone" account: a login opens the SMS-code page (PhoneAccountLoginFragment), whose result
 * bundle answers the login callback.
 */
public class PhoneAccount extends LoginAccount {

    @Override
    public boolean isLoginValid(Context context) {
        // Reported as valid for any context; no check is made.
        return true;
    }

    @Override
    public String getThirdPartyName() {
        return null;
    }

    @Override
    public String getAccountType() {
        return ModuleAccountDef.Constants.ACCOUNT_TYPE_PHONE;
    }

    @Override
    public void login(Activity activity, Bundle options, ILoginCallback onLoginCallback) {
        // The options bundle is passed through to the fragment unchanged.
        FrameworkFacade.getInstance().getEnvironment().startFragmentForResult(ModuleAccountDef.Fragment.PHONE_LOGIN_FRAGMENT, options,
                LoginCallbackConverter.createIResultListenerForLoginCallback(getAccountType(), onLoginCallback));
    }
}
