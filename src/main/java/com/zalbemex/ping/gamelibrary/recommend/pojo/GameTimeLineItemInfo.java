package com.zalbemex.ping.gamelibrary.recommend.pojo;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.EventInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.game.GameDetailInfoJO;

/**
 * One game of a time line, with its event.
 */
public class GameTimeLineItemInfo {
    public GameDetailInfoJO gameDetailInfo;
    public EventInfo eventInfo;
    public GameInfo gameInfo;
    public boolean hasShow;
}
