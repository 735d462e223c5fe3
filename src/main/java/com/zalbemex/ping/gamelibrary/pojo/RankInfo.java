package com.zalbemex.ping.gamelibrary.pojo;

/**
 * The ranking figures the server sends with a game of a list: uv counts the users who reserved or
 * play it.
 */
public class RankInfo {
    public long uv;
}
