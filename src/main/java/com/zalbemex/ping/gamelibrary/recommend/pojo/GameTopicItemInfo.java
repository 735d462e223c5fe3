package com.zalbemex.ping.gamelibrary.recommend.pojo;

/**
 * One topic of a topic row: its id and picture.
 */
public class GameTopicItemInfo {
    public String id;
    public String imageUrl;
    public boolean hasShow;
}
