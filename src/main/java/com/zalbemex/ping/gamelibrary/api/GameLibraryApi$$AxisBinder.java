package com.zalbemex.ping.gamelibrary.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;

/**
 * Lets Axis find the implementation of GameLibraryApi (Axis looks this class up by the interface's name).
 */
public final class GameLibraryApi$$AxisBinder implements AxisProvider<GameLibraryApi> {

    @Override
    public GameLibraryApi buildAxisPoint(Class<GameLibraryApi> axisClass) {
        return new com.zalbemex.ping.gamelibrary.GameLibraryApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.gamelibrary.GameLibraryApiImpl";
    }
}
