/*
 * View-type codes for the game detail list. Two negative header markers sit below a chain where
 * each code adds one to the previous: GAME_SCORE is 1 through PKG_INFO at 8, GAME_DIVIDER skips to
 * 10, then 11 and 12.
 */
package com.zalbemex.ping.gamedetail.viewholder;

public interface ItemType {

    // 头部标记，游戏已下架
    int GAME_EMPTY = -2;
    /**
     * Negative values cannot collide with the positive chain.
     */
    int GAME_HEADER = -1;
    // 游戏评分
    int GAME_SCORE = 1;
    // 评论
    int TOP_COMMENTS = GAME_SCORE + 1;
    // 最新活动
    int BIG_EVENT = TOP_COMMENTS + 1;
    // 游戏资讯
    int GAME_INFORMATION = BIG_EVENT + 1;
    // 玩家情报站
    int GAME_INTELLIGENCE = GAME_INFORMATION + 1;
    // 游戏广告
    int GAME_ADVERT = GAME_INTELLIGENCE + 1;
    // 游戏视频
    int IMAGE_LIST = GAME_ADVERT + 1;
    // 游戏信息
    int PKG_INFO = IMAGE_LIST + 1;
    // 游戏 Padding
    int GAME_DIVIDER = PKG_INFO + 2;
    // 一般的标题
    int GENERAL_TITLE = GAME_DIVIDER + 1;
    // 查看所有评论
    int SEE_ALL_COMMENTS = GENERAL_TITLE + 1;

}
