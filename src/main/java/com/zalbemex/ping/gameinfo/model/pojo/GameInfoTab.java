package com.zalbemex.ping.gameinfo.model.pojo;

/**
 * One tab of the news page: a game (type 2, id the game's) or the picks tab, and its name.
 */
public class GameInfoTab {
    public int id;
    public int type;
    public String name;
}
