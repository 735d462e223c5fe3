// Stand-in for the Aliyun number-auth SDK, which no registry serves: only what the app calls.
// There is no carrier gateway here: the environment is never available, and every token request
// fails, so the app falls back to its other sign-in.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class PhoneNumberAuthHelper {
    private static final String TAG = "PhoneNumberAuthHelper";
    private static final String UNAVAILABLE = "{\"code\":\"-1\",\"msg\":\"number auth is not available\"}";
    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private AuthUIControlClickListener uiClickListener;
    private String sdkInfo;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(listener);
        } else {
            instance.listener = listener;
        }
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener clickListener) {
        uiClickListener = clickListener;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    /**
     * This stub only logs and never calls back, whereas the real SDK reports the environment
     * check's outcome through the TokenResultListener.
     */
    public void checkEnvAvailable(int type) {
        Log.i(TAG, "checkEnvAvailable " + type + ": not available");
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preListener) {
        Log.i(TAG, "accelerateLoginPage: not available");
        preListener.onTokenFailed("", UNAVAILABLE);
    }

    public void getLoginToken(Activity activity, int timeout) {
        Log.i(TAG, "getLoginToken: not available");
        if (listener != null) {
            listener.onTokenFailed(UNAVAILABLE);
        }
    }

    /**
     * Only logs: the real SDK closes its auth page here, and this stub never opens one.
     */
    public void quitLoginPage() {
        Log.i(TAG, "quitLoginPage");
    }
}
