package com.zalbemex.ping.gamelibrary.recommend.pojo.game;

/**
 * A data package of a game in recommend content, and where it is extracted to.
 */
public class PkgDataJO {
    public int pkgId;
    public long fileSize;
    public String extractPath;
}
