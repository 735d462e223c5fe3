/*
 * Host hooks for login: the current activity, local broadcasts, and running a login that reports
 * to a callback.
 */
package com.zalbemex.ping.account.core.config;

import android.app.Activity;
import android.os.Bundle;

import com.zalbemex.ping.account.core.ILoginCallback;

public interface ILoginRunningEnv {
    Activity getEnvActivity();

    void sendLocalBroadcast(String action, Bundle data);

    void loginInEnv(Bundle bundle, ILoginCallback callback);
}
