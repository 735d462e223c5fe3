/*
 * Plain fields for a game's base info in recommend content, with no logic of their own; values are
 * only held here.
 */
package com.zalbemex.ping.gamelibrary.recommend.pojo.game;

/**
 * Base info of a game in recommend content.
 */
public class GameInfoJO {
    public int gameId;
    public String gameName;
    public String aliasName;
    public String shortName;
    public String iconUrl;
    public String bannerUrl;
    public String manufacture;
    public String shortDesc;
    public int operationStatus;
    /**
     * These flags are carried as given; nothing here checks them.
     */
    public boolean isDownloadAllowed;
    public boolean isSpeedUpAllowed;
    public int gameRegion;
    public String gameSearchFrom;
    public boolean needGms;
    public boolean needPlatformAccount;
    public boolean hasInappPurchase;
}
