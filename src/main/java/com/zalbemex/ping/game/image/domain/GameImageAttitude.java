package com.zalbemex.ping.game.image.domain;

/**
 * 游戏相册，用户是否点赞
 */
public class GameImageAttitude {
    // 游戏图片ID
    public String imageId;
    // 用户是否点赞
    public int userAttitude;
    // 用户ID
    public long userId;
}
