package com.zalbemex.ping.rism.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;

/**
 * Lets Axis find the implementation of RismPermissionApi (Axis looks this class up by the interface's name).
 */
public final class RismPermissionApi$$AxisBinder implements AxisProvider<RismPermissionApi> {

    @Override
    public RismPermissionApi buildAxisPoint(Class<RismPermissionApi> axisClass) {
        return new com.zalbemex.ping.rism.RismPermissionApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.rism.RismPermissionApiImpl";
    }
}
