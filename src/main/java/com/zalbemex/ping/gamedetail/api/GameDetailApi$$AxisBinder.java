/*
 * Hands the axis framework its GameDetailApi: each buildAxisPoint call constructs a new
 * GameDetailApiImpl, and getAxisPointName returns that class's full name, which must match it.
 */
package com.zalbemex.ping.gamedetail.api;

import com.zalbemex.ping.gamedetail.GameDetailApiImpl;
import com.r2.diablo.arch.componnent.axis.AxisProvider;

public final class GameDetailApi$$AxisBinder implements AxisProvider<GameDetailApi> {

    @Override
    public GameDetailApi buildAxisPoint(Class<GameDetailApi> axisClass) {
        return new GameDetailApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.gamedetail.GameDetailApiImpl";
    }
}
