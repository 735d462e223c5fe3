/*
 * Bus event carrying the game id whose fly animation should play.
 */
package com.zalbemex.ping.gamedownload.event;

import com.vellatia.commonlibrary.util.rxbus.RxEvent;

public class PlayFlyAnimationEvent extends RxEvent {

    public int gameId;

    public PlayFlyAnimationEvent(int gameId) {
        this.gameId = gameId;
    }
}
