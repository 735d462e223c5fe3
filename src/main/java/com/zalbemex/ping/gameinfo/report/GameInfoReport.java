package com.zalbemex.ping.gameinfo.report;

/**
 * Counts kept for one news item (id) or one game (gameId) until they are reported: how often it
 * was shown and clicked.
 */
public class GameInfoReport {
    public long id;
    public long gameId;
    public int exposeCount;
    public int clickCount;
}
