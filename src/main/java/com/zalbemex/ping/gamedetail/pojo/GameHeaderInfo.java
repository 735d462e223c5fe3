package com.zalbemex.ping.gamedetail.pojo;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The head of a game's detail page: the game, its background, maker and icon colour, its
 * wallpapers, whether it has comments and news, and whether this came from the cache.
 */
public class GameHeaderInfo {
    public GameInfo gameInfo;
    public String gameBackground;
    public String manufacture;
    public String iconColor;
    public boolean hasGameComment;
    public boolean hasGameInformation;
    public List<GameImageInfo> gameImageInfoList = new ArrayList<>();
    public boolean isCache;
}
