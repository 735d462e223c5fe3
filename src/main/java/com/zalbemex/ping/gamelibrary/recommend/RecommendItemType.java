/*
 * Item view types for the recommend list, numbered consecutively from 1: TYPE_LARGE_RECOMMEND 1,
 * TYPE_GAME_LIST 2, TYPE_GAME_CARD 3, TYPE_ONE_FOUR 4, TYPE_TOPIC 5, TYPE_TIME_LINE 6.
 */
package com.zalbemex.ping.gamelibrary.recommend;

public interface RecommendItemType {

    /**
     * 大图推荐样式
     */
    int TYPE_LARGE_RECOMMEND = 1;

    /**
     * 游戏列表
     */
    int TYPE_GAME_LIST = TYPE_LARGE_RECOMMEND + 1;

    /**
     * 小游戏卡片
     */
    int TYPE_GAME_CARD = TYPE_GAME_LIST + 1;

    /**
     * 1 + 4
     */
    int TYPE_ONE_FOUR = TYPE_GAME_CARD + 1;

    /**
     * 话题
     */
    int TYPE_TOPIC = TYPE_ONE_FOUR + 1;

    /**
     * 时间轴
     */
    int TYPE_TIME_LINE = TYPE_TOPIC + 1;
}
