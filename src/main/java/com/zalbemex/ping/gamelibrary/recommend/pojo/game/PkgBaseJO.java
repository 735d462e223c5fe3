package com.zalbemex.ping.gamelibrary.recommend.pojo.game;

/**
 * The apk of a game in recommend content.
 */
public class PkgBaseJO {
    public int pkgId;
    public String pkgName;
    public int versionCode;
    public String versionName;
    public long fileSize;
    public int bizPkgType;
    public int fileType;
}
