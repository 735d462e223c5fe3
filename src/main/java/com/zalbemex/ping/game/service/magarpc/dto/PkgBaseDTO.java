package com.zalbemex.ping.game.service.magarpc.dto;

/**
 * The apk of a game as the game service sends it.
 */
public class PkgBaseDTO {
    public int pkgId;
    public String pkgName;
    public int versionCode;
    public String versionName;
    public long fileSize;
    public int bizPkgType;
    public int fileType;
}
