package com.zalbemex.ping.gamedetail.pojo;

/**
 * An ad row of a game's detail page (flow type 6): the ad, its picture and the address it opens.
 */
public class GameAdvertInfo {
    public int adId;
    public String adDescUrl;
    public String adImageUrl;
    public int gameId;

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
}
