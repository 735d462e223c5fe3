package com.zalbemex.ping.gamelibrary.recommend.pojo;

/**
 * What every module of the recommend page carries: the page and module it came from, the module's
 * style (which also picks its row type), and whether its show event was sent.
 */
public class BaseRecommendInfo {
    public long pageId;
    public String moduleId;
    public int moduleStyle;
    public boolean hasShow;
}
