package com.zalbemex.ping.gamedetail.pojo;

/**
 * One score of a game (a play scene): its name, description and icon, the score out of fullScore,
 * and the top games of that scene.
 */
public class GameScoreInfo {
    public String name;
    public String desc;
    public String iconImgUrl;
    public float score;
    public float fullScore;
    public SimpleGameInfo[] topGames;
}
