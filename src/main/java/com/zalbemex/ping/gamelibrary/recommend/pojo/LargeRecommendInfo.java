package com.zalbemex.ping.gamelibrary.recommend.pojo;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.game.GameDetailInfoJO;

/**
 * Module style 1: one game shown large, with a title and a subtitle.
 */
public class LargeRecommendInfo extends BaseRecommendInfo {
    public String title;
    public String subTitle;
    public GameDetailInfoJO gameDetailInfo;
    public GameInfo gameInfo;
}
