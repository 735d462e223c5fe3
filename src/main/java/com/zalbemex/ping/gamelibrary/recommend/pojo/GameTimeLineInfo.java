package com.zalbemex.ping.gamelibrary.recommend.pojo;

import java.util.List;

/**
 * Module style 6: a time line of game events; todayIndex is the item the line scrolls to.
 */
public class GameTimeLineInfo extends BaseRecommendInfo {
    public List<GameTimeLineItemInfo> list;
    public int todayIndex;
}
