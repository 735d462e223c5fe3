package com.zalbemex.ping.gamelibrary.recommend.pojo;

/**
 * One topic of a topic row: its id, picture and the page link it opens (parsed from the module's JSON).
 */
public class GameTopicItemInfo {
    public String id;
    public String imageUrl;
    public String url;
    public boolean hasShow;
}
