package com.zalbemex.ping.gameinfo.viewholder;

/**
 * Holds the integer view-type keys for list rows: 0 to 3 for information items, and 100 and above
 * for the game-information library list.
 */
public interface ItemType {

     int EXPAND_ITEM = 0; // 展开按钮

     int LONG_PIC_TEXT = 1; // 大图文

     int SHORT_PIC_TEXT = 2; // 小图文

     int VIDEO = 3; // 视频

    //--------------------------资讯游戏资料库列表----------------------
    int GAME_INFO_BANNER = 100;

    int GAME_INFO_COLUMN = 101;

    int GAME_INFO_DIVIDER = 102;
}
