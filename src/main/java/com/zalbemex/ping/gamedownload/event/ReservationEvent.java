/*
 * Bus event reporting a reservation or cancellation result for one game, with the updated reserve
 * count and whether a package exists. Building a successful event also writes its type into the
 * AppointmentStatusUtils cache for that game id, so the cache changes even if the event is never
 * posted.
 */
package com.zalbemex.ping.gamedownload.event;

import com.vellatia.commonlibrary.util.rxbus.RxEvent;
import com.zalbemex.ping.reserve.AppointmentStatusUtils;

public class ReservationEvent extends RxEvent {
    public static final String RESERVATION = "RESERVATION";
    public static final String CANCEL = "CANCEL";

    public int gameId;
    public boolean success;
    public int reserveCount;
    public String type;
    public boolean hasPackage;

    public ReservationEvent(int gameId, boolean isSuccess, int reserveCount, String type) {
        // Defaults hasPackage to false.
        this(gameId, isSuccess, reserveCount, type, false);
    }

    public ReservationEvent(int gameId, boolean isSuccess, int reserveCount, String type, boolean hasPackage) {
        this.gameId = gameId;
        this.success = isSuccess;
        this.reserveCount = reserveCount;
        this.type = type;
        this.hasPackage = hasPackage;

        if (isSuccess) {
            AppointmentStatusUtils.getInstance().putCacheValue(gameId, type);
        }
    }
}
