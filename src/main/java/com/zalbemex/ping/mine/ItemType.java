/*
 * Integer view-type codes returned by getItemType from the mine list beans to choose a row layout.
 */
package com.zalbemex.ping.mine;

/**
 * @Description 首页item类型
 */

public interface ItemType {
    int MINE_TITLE = 0;
    int MINE_GAME = 1;
    int MINE_POST = 2;
    int MINE_NO_DATA = 5;
    int MINE_STANDINGS = 6;
    int MINE_ADS = 7;
    int MINE_ADS_FROM_SDK = 8;
    int MINE_USER_INFO = 9;
}
