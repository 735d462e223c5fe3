package com.zalbemex.ping.gameinfo.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;

/**
 * Lets Axis find the implementation of GameInfoApi (Axis looks this class up by the interface's name).
 */
public final class GameInfoApi$$AxisBinder implements AxisProvider<GameInfoApi> {

    @Override
    public GameInfoApi buildAxisPoint(Class<GameInfoApi> axisClass) {
        return new com.zalbemex.ping.gameinfo.GameInfoApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.gameinfo.GameInfoApiImpl";
    }
}
