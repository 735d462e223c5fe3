/*
 * Holds the text and links of a game's introduction row as a plain bean: each private field has
 * one getter and one setter that read or store it unchanged, with no checks.
 */
package com.zalbemex.ping.gamedetail.pojo;

/**
 * The introduction row of a game's detail page (flow type 4): background story, play guide, maker,
 * and the privacy policy and permission pages.
 */
public class GameAdditionalInformation {
    /**
     * Starts at 0 until setGameId is called, as every field here keeps the Java default (false,
     * null) until its setter runs.
     */
    private int gameId;
    private boolean hasShow;
    /**
     * Stored as given; null and empty strings are kept as they are, so the row must decide how to
     * show them.
     */
    private String gameDesc;
    private String gameGuide;
    private String manufacture;
    private String privacyPolicyUrl;
    private String privilegeUrl;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public String getGameGuide() {
        return gameGuide;
    }

    public void setGameGuide(String gameGuide) {
        this.gameGuide = gameGuide;
    }

    public String getManufacture() {
        return manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public String getPrivilegeUrl() {
        return privilegeUrl;
    }

    public void setPrivilegeUrl(String privilegeUrl) {
        this.privilegeUrl = privilegeUrl;
    }
}
