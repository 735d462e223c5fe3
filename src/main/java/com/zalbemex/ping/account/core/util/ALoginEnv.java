/*
 * Holds one static ILoginRunningEnv and forwards login requests, activity lookup and local
 * broadcasts to it, so other code can reach the host environment without keeping a reference.
 * setLoginRunningEnv must run before any other call here.
 */
package com.zalbemex.ping.account.core.util;

import android.app.Activity;
import android.os.Bundle;

import com.zalbemex.ping.account.core.ILoginCallback;
import com.zalbemex.ping.account.core.config.ILoginRunningEnv;

public class ALoginEnv {

    private static ILoginRunningEnv env;

    public static void setLoginRunningEnv(ILoginRunningEnv loginRunningEnv) {
        env = loginRunningEnv;
    }

    public static void loginInEnv(Bundle loginData, ILoginCallback loginCallback) {
        env.loginInEnv(loginData, loginCallback);
    }

    public static Activity getEnvActivity() {
        return env.getEnvActivity();
    }

    public static void sendLocalBroadcast(String broadcastName, Bundle extra) {
        env.sendLocalBroadcast(broadcastName, extra);
    }

}
