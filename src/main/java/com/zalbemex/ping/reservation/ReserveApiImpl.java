package com.zalbemex.ping.reservation;

import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.reservation.myreservation.MyReservationModel;
import com.zalbemex.ping.reserve.api.ReserveApi;

import java.util.List;

import callback.ResultCallback;
import reserve.ReserveCallback;
import reserve.ReserveCancelCallback;

/**
 * The reservation service: reserving and cancelling go through ReserveGameHelper (login,
 * notification prompt, request, result dialog), the count of reservation notices through
 * ReservationModel, and installed games are reported through MyReservationModel.
 */
@ServiceRegister(ReserveApi.class)
public class ReserveApiImpl extends AbsAxis implements ReserveApi {

    private final ReserveGameHelper mHelper = new ReserveGameHelper();

    @Override
    public void reserveGame(int gameId, ReserveCallback callback) {
        mHelper.reserveGame(gameId, callback);
    }

    /** The gateway has one reservation action, keyed by the game id, for PC games as for others. */
    @Override
    public void reserveGameForPC(int gameId, ReserveCallback callback) {
        mHelper.reserveGame(gameId, callback);
    }

    @Override
    public void cancelGameReservation(int gameId, ReserveCancelCallback callback) {
        mHelper.cancelGameReservation(gameId, callback);
    }

    @Override
    public void checkReservation(ResultCallback<Integer> callback) {
        ReservationModel.checkReservation(callback::onResult);
    }

    @Override
    public void reportInstall(List<Integer> gameIdList) {
        new MyReservationModel().reportInstall(gameIdList);
    }

    /** No event that a page registers for is named in the code; the call is logged. */
    @Override
    public void registerEvent() {
        L.d("ReserveApi registerEvent");
    }

    @Override
    public void unregisterEvent() {
        L.d("ReserveApi unregisterEvent");
    }
}
