package com.zalbemex.ping.gamelibrary.pojo;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabResponse;

import java.util.List;

/**
 * One tab of the game library: bizType picks the page that shows it, bizData is that page's id,
 * and subMenu holds the tab's own sub tabs (an ArrayList, as it goes into a Bundle).
 */
public class TagInfo {
    public int id;
    public int bizType;
    public int bizData;
    public String name;
    public List<MenuTabResponse.ResponseListSubmenu> subMenu;
}
