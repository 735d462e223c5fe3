package com.zalbemex.ping.authenticate;

import com.r2.diablo.arch.componnent.axis.AxisProvider;

/**
 * Lets Axis find the implementation of AuthenticateApi (Axis looks this class up by the interface's name).
 */
public final class AuthenticateApi$$AxisBinder implements AxisProvider<AuthenticateApi> {

    @Override
    public AuthenticateApi buildAxisPoint(Class<AuthenticateApi> axisClass) {
        return new com.zalbemex.ping.authenticate.AuthenticateApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.authenticate.AuthenticateApiImpl";
    }
}
