package com.zalbemex.ping.gamelibrary.recommend.pojo;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.game.GameDetailInfoJO;

import java.util.List;

/**
 * Module style 4: the games of one tag; the first one (gameInfo) heads the module as a banner and
 * the rest (gameInfoList) follow it.
 */
public class GameTagRecommendInfo extends BaseRecommendInfo {
    public List<GameDetailInfoJO> list;
    public GameInfo gameInfo;
    public List<GameInfo> gameInfoList;
}
