package com.zalbemex.ping.gameinfo.model.pojo;

/**
 * One column of the news page's column row.
 */
public class GameInfoColumn {
    public int id;
    public String iconUrl;
    public String name;
    public String description;
    public boolean isNew;
    public String informationTitle;
    public long heat;
    public boolean hasShown;
}
