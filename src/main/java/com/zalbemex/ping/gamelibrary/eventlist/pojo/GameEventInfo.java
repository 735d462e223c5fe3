package com.zalbemex.ping.gamelibrary.eventlist.pojo;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

/**
 * A row of the event list: the game, its event, and the time title the row is grouped under.
 */
public class GameEventInfo {
    public GameInfo gameInfo;
    public EventInfo eventInfo;
    public String title;
}
