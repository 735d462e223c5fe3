/*
 * Lets the Axis lookup build the LoginApi service: each buildAxisPoint call returns a new
 * LoginApiImpl, and getAxisPointName reports that class's full name.
 */
package com.zalbemex.ping.account.api.login;

import com.zalbemex.ping.account.login.api.LoginApiImpl;
import com.r2.diablo.arch.componnent.axis.AxisProvider;

public final class LoginApi$$AxisBinder implements AxisProvider<LoginApi> {

    @Override
    public LoginApi buildAxisPoint(Class<LoginApi> axisClass) {
        return new LoginApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.account.login.api.LoginApiImpl";
    }
}
