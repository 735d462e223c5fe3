package com.zalbemex.ping.gamedetail.pojo;

/**
 * A game as a score scene lists it: id, name and icon.
 */
public class SimpleGameInfo {
    public int gameId;
    public String gameName;
    public String gameIconUrl;
}
