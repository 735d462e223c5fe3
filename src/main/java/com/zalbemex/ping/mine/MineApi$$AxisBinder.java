package com.zalbemex.ping.mine;

import com.r2.diablo.arch.componnent.axis.AxisProvider;

/**
 * Lets Axis find the implementation of MineApi (Axis looks this class up by the interface's name).
 */
public final class MineApi$$AxisBinder implements AxisProvider<MineApi> {

    @Override
    public MineApi buildAxisPoint(Class<MineApi> axisClass) {
        return new com.zalbemex.ping.mine.imp.MineApiImp();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.mine.imp.MineApiImp";
    }
}
