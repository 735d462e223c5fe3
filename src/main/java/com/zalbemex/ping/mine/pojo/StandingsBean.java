/*
 * Mutable holder for one game record row in the mine list. It holds the game's id, icon and title,
 * the player's two in-game names, rank image and label, a numeric fighting value, games and win
 * rate as display strings, two URLs and a main flag. Callers fill it field by field through
 * setters, since there is no constructor with arguments. getItemType always returns
 * MINE_STANDINGS, so the multi-item adapter binds this bean to the standings layout.
 */
package com.zalbemex.ping.mine.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalbemex.ping.mine.ItemType;

/**
 * @Description 游戏榜单
 */

public class StandingsBean implements MultiItemEntity {

    private long id;
    private String iconUrl;
    private String title;
    /**
     * 游戏昵称
     */
    private String gameUserName;
    /**
     * 游戏真实昵称
     */
    private String gameRealUserName;
    /**
     * 玩家等级图片
     */
    private String rankLevelImg;
    /**
     * 玩家等级
     */
    private String rankLevel;

    /**
     * This is the only numeric stat, and it is kept as a long.
     */
    private long fighting;

    /**
     * Games and win rate are plain strings with no parsing, so any formatting such as a percent
     * sign comes from whoever sets them.
     */
    private String games;
    private String winRate;
    private String standingsUrl;
    private String roleCompleteUrl;
    /**
     * Read through isMain and written through setMain, because the boolean getter takes the
     * field's own name.
     */
    private boolean isMain;

    public boolean isMain() {
        return isMain;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getGameUserName() {
        return gameUserName;
    }

    public void setGameUserName(String gameUserName) {
        this.gameUserName = gameUserName;
    }

    public String getGameRealUserName() {
        return gameRealUserName;
    }

    public void setGameRealUserName(String gameRealUserName) {
        this.gameRealUserName = gameRealUserName;
    }

    public String getRankLevelImg() {
        return rankLevelImg;
    }

    public void setRankLevelImg(String rankLevelImg) {
        this.rankLevelImg = rankLevelImg;
    }

    public String getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(String rankLevel) {
        this.rankLevel = rankLevel;
    }

    public long getFighting() {
        return fighting;
    }

    public void setFighting(long fighting) {
        this.fighting = fighting;
    }

    public void setGames(String games) {
        this.games = games;
    }

    public String getGames() {
        return games;
    }

    public void setWinRate(String winRate) {
        this.winRate = winRate;
    }

    public String getWinRate() {
        return winRate;
    }

    public String getStandingsUrl() {
        return standingsUrl;
    }

    public void setStandingsUrl(String standingsUrl) {
        this.standingsUrl = standingsUrl;
    }

    public String getRoleCompleteUrl() {
        return roleCompleteUrl;
    }

    public void setRoleCompleteUrl(String roleCompleteUrl) {
        this.roleCompleteUrl = roleCompleteUrl;
    }


    @Override
    public int getItemType() {
        // The constant ignores all field values, so each instance maps to the same layout.
        return ItemType.MINE_STANDINGS;
    }

}
