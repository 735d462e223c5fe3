/*
 * Takes a login error code, its source value and a context.
 */
package com.zalbemex.ping.account.core.config;

import android.content.Context;

public interface ILoginErrorHandler {

    void handle(Context context, String errCode, int errCodeFrom);

}
