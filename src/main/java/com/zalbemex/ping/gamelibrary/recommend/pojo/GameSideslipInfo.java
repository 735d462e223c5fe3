package com.zalbemex.ping.gamelibrary.recommend.pojo;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.game.GameDetailInfoJO;

import java.util.List;

/**
 * Module style 2: games in a row that slides sideways.
 */
public class GameSideslipInfo extends BaseRecommendInfo {
    public List<GameDetailInfoJO> list;
    public List<GameInfo> gameInfoList;
}
