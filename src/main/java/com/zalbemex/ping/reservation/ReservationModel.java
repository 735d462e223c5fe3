/*
 * Reports how many reservation notifications the logged-in user has, through an Integer callback.
 * A logged-out user gets 0 at once and no request is made. Otherwise the notify request is
 * subscribed on the io scheduler and its result is delivered on the Android main thread, with 0 on
 * any error or empty result.
 */
package com.zalbemex.ping.reservation;

import com.selberix.library.concurrent.Callback;
import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.GetNotifyResponse;
import com.zalbemex.ping.reservation.api.service.ping_server.reservation.BaseServiceImpl;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ReservationModel {

    public static void checkReservation(Callback<Integer> callback) {

        if (RTLogin.isLogin()) {
            // The cache-first wrapper is given 5 * 60 = 300 as its time argument.
            MasoXObservableWrapper.observeCacheFirstWithTime(BaseServiceImpl.INSTANCE.getNotify(), 5 * 60)
                    .subscribeOn(SchedulerProvider.getInstance().io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetNotifyResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            L.w(e);

                            callback.onResult(0);

                        }

                        @Override
                        public void onNext(GetNotifyResponse response) {
                            // A null response, data or list is treated like an empty list and
                            // reported as 0; a list of three items is reported as 3.
                            if (response != null && response.data != null
                                    && response.data.list != null && !response.data.list.isEmpty()) {
                                callback.onResult(response.data.list.size());
                            } else {
                                callback.onResult(0);
                            }
                        }
                    });
        } else {
            callback.onResult(0);
        }
    }
}
