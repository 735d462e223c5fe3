/*
 * Integer values for the switchType field: none, shop or game.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

/**
 * {@link DownloadGameUIData#switchType} 类型定义
 */
public interface SwitchTypeDef {
    int NONE = 0;
    int SHOP = 1;
    int GAME = 2;
}
