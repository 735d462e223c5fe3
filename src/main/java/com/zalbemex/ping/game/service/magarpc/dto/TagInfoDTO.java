package com.zalbemex.ping.game.service.magarpc.dto;

/**
 * A tag of a game as the game service sends it.
 */
public class TagInfoDTO {
    public int tagId;
    public String tagName;
}
