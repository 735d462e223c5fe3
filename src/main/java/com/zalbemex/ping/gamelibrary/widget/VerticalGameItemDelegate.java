/*
 * Contract for the item filler that VerticalGameItemView gets: init first, then setGameInfo.
 */
package com.zalbemex.ping.gamelibrary.widget;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

public interface VerticalGameItemDelegate {
    void init();
    void setGameInfo(GameInfo gameInfo);
}
