/*
 * Translates login outcomes in both directions between ILoginCallback method calls and result
 * Bundles passed to IResultListener. Both directions share one Bundle layout: an int "result" of 1
 * for success, 0 for failure, -1 for cancel and -2 for switch, plus "accountType", "errorMessage"
 * and "errorCode", or the LoginInfo fields. The get*Bundle builders produce this layout, and the
 * listener built by createIResultListenerForLoginCallback parses it back.
 */
package com.zalbemex.ping.account.core.util;

import android.os.Bundle;

import com.zalbemex.ping.account.core.ILoginCallback;
import com.zalbemex.ping.account.core.MachineLoginCallback;
import com.zalbemex.ping.account.model.LoginInfo;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

public class LoginCallbackConverter {

    /**
     * Each callback method builds the matching Bundle and passes it on. A null listener turns
     * every call into a no-op.
     */
    public static ILoginCallback createLoginCallbackForIResultListener(final IResultListener iResultListener) {
        return new ILoginCallback() {
            @Override
            public void onLoginSuccess(LoginInfo loginInfo) {
                if (iResultListener != null) {
                    iResultListener.onResult(getLoginSuccessBundle(loginInfo));
                }
            }

            @Override
            public void onLoginFailed(String accountType, String errMsg, int errCode) {
                if (iResultListener != null) {
                    iResultListener.onResult(getLoginFailedBundle(accountType, errMsg, errCode));
                }
            }

            @Override
            public void onLoginCancelled(String accountType) {
                if (iResultListener != null) {
                    iResultListener.onResult(getLoginCancelledBundle(accountType));
                }
            }

            @Override
            public void onLoginSwitch(String accountType) {
                if (iResultListener != null) {
                    iResultListener.onResult(getLoginSwitchBundle(accountType));
                }
            }
        };
    }

    /**
     * The returned listener is stateful. Once it detaches a sub-callback, later results on the
     * same instance can be routed to that sub-callback.
     */
    public static IResultListener createIResultListenerForLoginCallback(final String accountType, final ILoginCallback loginCallback) {
        return new IResultListener() {

            // Set at most once, from the first bundle flagged "remove_sub_callback", and never
            // cleared afterwards.
            ILoginCallback subLoginCallback;

            @Override
            public void onResult(Bundle resultBundle) {
                if (loginCallback == null) {
                    return;
                }
                // A null bundle counts as a cancel, but unlike a -1 result below, it records no
                // statistic.
                if (resultBundle == null) {
                    loginCallback.onLoginCancelled(accountType);
                    return;
                }

                // Moves the inner callback out of a MachineLoginCallback into subLoginCallback and
                // sets the wrapper's reference to null. This happens only once per listener, and
                // for other callback types the flag does nothing.
                if (resultBundle.getBoolean("remove_sub_callback") && subLoginCallback == null) {
                    if (loginCallback instanceof MachineLoginCallback) {
                        subLoginCallback = ((MachineLoginCallback) loginCallback).getLoginCallback();
                        ((MachineLoginCallback) loginCallback).setLoginCallback(null);
                    }
                }

                // Bundles carrying "sub_result" go to the detached sub-callback. If nothing was
                // detached, they fall through to the main "result" handling. The sub path has no
                // -2 case and records no statistic.
                if (resultBundle.containsKey("sub_result") && subLoginCallback != null) {
                    switch (resultBundle.getInt("sub_result", -1)) {
                        case 0:
                            String subErrMsg = resultBundle.getString("errorMessage");
                            // An absent errorCode reads as 0, which is Bundle's default for
                            // getInt.
                            int subErrCode = resultBundle.getInt("errorCode");
                            subLoginCallback.onLoginFailed(accountType, subErrMsg, subErrCode);
                            break;
                        case 1:
                            LoginInfo subLoginInfo = LoginInfo.toObject(resultBundle);
                            subLoginCallback.onLoginSuccess(subLoginInfo);
                            break;
                        case -1:
                            subLoginCallback.onLoginCancelled(accountType);
                            break;
                        default:
                            break;
                    }
                } else {
                    // A missing "result" key defaults to -1, so it is treated as a cancel. Codes
                    // without a case produce no callback.
                    switch (resultBundle.getInt("result", -1)) {
                        case 0:
                            String errMsg = resultBundle.getString("errorMessage");
                            int errCode = resultBundle.getInt("errorCode");
                            loginCallback.onLoginFailed(accountType, errMsg, errCode);
                            break;
                        case 1:
                            LoginInfo loginInfo = LoginInfo.toObject(resultBundle);
                            loginCallback.onLoginSuccess(loginInfo);
                            break;
                        case -1:
                            loginCallback.onLoginCancelled(accountType);
                            // Only the main cancel path logs a statistic: login action 5 with
                            // result -1 and code 1.
                            AStat.loginStatStart(accountType, -1, 1);
                            break;
                        case -2:
                            loginCallback.onLoginSwitch(accountType);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
    }

    /**
     * Takes the Bundle from loginInfo.toBundle and tags it with result 1. The listener side
     * rebuilds the LoginInfo with LoginInfo.toObject.
     */
    public static Bundle getLoginSuccessBundle(LoginInfo loginInfo) {
        Bundle bd = loginInfo.toBundle();
        bd.putInt("result", 1);
        return bd;
    }

    /**
     * Failure bundles set result 0 and carry the error message and code under the same keys the
     * listener reads back.
     */
    public static Bundle getLoginFailedBundle(String accountType, String errMsg, int errCode) {
        Bundle bd = new Bundle();
        bd.putString("accountType", accountType);
        bd.putString("errorMessage", errMsg);
        bd.putInt("errorCode", errCode);
        bd.putInt("result", 0);
        return bd;
    }

    public static Bundle getLoginCancelledBundle(String accountType) {
        Bundle bd = new Bundle();
        bd.putString("accountType", accountType);
        bd.putInt("result", -1);
        return bd;
    }

    /**
     * Switch bundles use result -2, which only the main result path maps back to onLoginSwitch.
     */
    public static Bundle getLoginSwitchBundle(String accountType) {
        Bundle bd = new Bundle();
        bd.putString("accountType", accountType);
        bd.putInt("result", -2);
        return bd;
    }
}
