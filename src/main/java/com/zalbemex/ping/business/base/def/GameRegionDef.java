package com.zalbemex.ping.business.base.def;

/**
 * Region codes are compared as plain ints, so the two values must stay distinct.
 */
public interface GameRegionDef {
    /**
     * 国服游戏
     */
    int HOME_GAME = 1;       // 国服游戏
    /**
     * 国际服游戏
     */
    int ABROAD_GAME = 2;   // 国际服游戏
}
