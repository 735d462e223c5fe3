package com.zalbemex.ping.gamelibrary.recommend.pojo;

import java.util.List;

/**
 * Module style 5: a row of topics.
 */
public class GameTopicListInfo extends BaseRecommendInfo {
    public List<GameTopicItemInfo> list;
}
