package com.zalbemex.ping.gamedetail.pojo;

import java.util.List;

/**
 * The scores row of a game's detail page (flow type 1).
 */
public class GameScoreListInfo {
    public List<GameScoreInfo> gameScoreInfoList;
    public int gameId;
}
