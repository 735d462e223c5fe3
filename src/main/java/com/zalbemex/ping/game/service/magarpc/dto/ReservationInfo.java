package com.zalbemex.ping.game.service.magarpc.dto;

/**
 * Reservation state of a game as the game service sends it: user count and this user's status.
 */
public class ReservationInfo {
    public int count;
    public int status;
}
