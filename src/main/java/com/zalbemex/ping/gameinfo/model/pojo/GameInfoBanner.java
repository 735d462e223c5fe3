package com.zalbemex.ping.gameinfo.model.pojo;

/**
 * One picture of the news page's banner and the address it opens.
 */
public class GameInfoBanner {
    public int id;
    public String imageUrl;
    public String target;
    public boolean hasShown;
}
