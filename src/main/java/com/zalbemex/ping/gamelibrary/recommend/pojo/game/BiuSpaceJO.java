package com.zalbemex.ping.gamelibrary.recommend.pojo.game;

/**
 * Whether a game runs in the virtual space (support 1), and the versions it needs.
 */
public class BiuSpaceJO {
    public int support;
    public int sdkVersion;
    public int romVersion;
}
