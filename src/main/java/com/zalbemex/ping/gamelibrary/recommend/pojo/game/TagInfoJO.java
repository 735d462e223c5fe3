package com.zalbemex.ping.gamelibrary.recommend.pojo.game;

/**
 * A tag of a game in recommend content.
 */
public class TagInfoJO {
    public int tagId;
    public String tagName;
}
