package com.zalbemex.ping.reserve.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;

/**
 * Lets Axis find the implementation of ReserveApi (Axis looks this class up by the interface's name).
 */
public final class ReserveApi$$AxisBinder implements AxisProvider<ReserveApi> {

    @Override
    public ReserveApi buildAxisPoint(Class<ReserveApi> axisClass) {
        return new com.zalbemex.ping.reservation.ReserveApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.reservation.ReserveApiImpl";
    }
}
