/*
 * Ping button contract: setup, GameInfo binding with an optional fromCache flag, and window
 * attach/detach hooks.
 */
package com.zalbemex.ping.speedup.widget;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

public interface IPingButton {
    void init();
    void setGameInfo(GameInfo gameInfo);
    void setGameInfo(GameInfo gameInfo, boolean fromCache);
    void onAttachedToWindow();
    void onDetachedFromWindow();
}
