/*
 * Binding contract for a vertical game item view; init must precede setGameInfo.
 */
package com.zalbemex.ping.gamelibrary.widget;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

public interface IVerticalGameItemView {

    void init();

    void setGameInfo(GameInfo gameInfo);

}
