package com.zalbemex.ping.gamelibrary.pojo;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

/**
 * A game row of a library list. type says which list it belongs to (2 hot, 3 reservation, 4
 * area, 5 recommend, 6 classification); tagId is that list's tag or area.
 */
public class RankGameInfo {
    public int type;
    public GameInfo gameInfo;
    public RankInfo rankInfo;
    public int tagId;
}
