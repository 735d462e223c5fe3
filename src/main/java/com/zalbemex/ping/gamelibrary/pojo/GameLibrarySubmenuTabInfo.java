package com.zalbemex.ping.gamelibrary.pojo;

/**
 * Sub tabs of a game library tab, as the sub menu list shows them.
 */
public class GameLibrarySubmenuTabInfo {

    /**
     * One sub tab: bizType / bizData say which list it loads; isSelected marks the current one,
     * isHasShow whether its show event was sent.
     */
    public static class ResponseListSubmenu {
        public int id;
        public String name;
        public String iconUrl;
        public int bizType;
        public int bizData;
        public String sortField;
        public String sortOrder;
        public boolean isSelected;
        public boolean isHasShow;
    }
}
