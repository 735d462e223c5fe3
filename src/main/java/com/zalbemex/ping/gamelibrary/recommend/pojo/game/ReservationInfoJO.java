package com.zalbemex.ping.gamelibrary.recommend.pojo.game;

/**
 * Reservation state of a game in recommend content: user count and this user's status.
 */
public class ReservationInfoJO {
    public int count;
    public int status;
}
