/*
 * Integer codes for whether a game can be reserved, plus a default value of zero.
 */
package com.zalbemex.ping.gameinfo.model.pojo;

/**
 * 游戏是否可预约状态
 */
public class ReserveGameStatus {
    public static final int DEFAULT = 0;
    public static final int NON_RESERVABLE = -1;
    public static final int RESERVABLE = 2;
    public static final int RESERVED = 1;
}
