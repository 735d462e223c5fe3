/*
 * Wrapper holding a list of game info feed banners, created empty.
 */
package com.zalbemex.ping.gameinfo.model.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏信息流Banner列表
 */
public class GameInfoBannerList {

    public List<GameInfoBanner> gameInfoBannerList = new ArrayList<>();

}
