package com.zalbemex.ping.gamelibrary.recommend.pojo.game;

/**
 * A server area of a game in recommend content.
 */
public class AreaJO {
    public int areaId;
    public String name;
}
