package com.zalbemex.ping.game.service.magarpc.dto;

/**
 * A data package of a game as the game service sends it, and where it is extracted to.
 */
public class PkgDataDTO {
    public int pkgId;
    public long fileSize;
    public String extractPath;
}
