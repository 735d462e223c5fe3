package com.zalbemex.ping.space.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;

/**
 * Lets Axis find the implementation of SpaceApi (Axis looks this class up by the interface's name).
 */
public final class SpaceApi$$AxisBinder implements AxisProvider<SpaceApi> {

    @Override
    public SpaceApi buildAxisPoint(Class<SpaceApi> axisClass) {
        return new com.zalbemex.ping.space.SpaceApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.space.SpaceApiImpl";
    }
}
