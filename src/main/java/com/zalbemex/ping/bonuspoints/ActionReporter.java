/*
 * Sends one user action to the bonus points service in the background and keeps no result; only
 * errors are logged.
 */
package com.zalbemex.ping.bonuspoints;

import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ReportActionResponse;
import com.zalbemex.ping.bonuspoints.api.service.ping_server.bonuspoints.UserServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import rx.Subscriber;

/**
 * 用户行为上报
 */

public class ActionReporter {
    public static void uploadAction(int action,String param) {
        // Actions of zero or below, and users who are not logged in, are ignored and no request is
        // made.
        if (action <= 0) {
            return;
        }
        if (!RTLogin.isLogin()) {
            return;
        }
        // The call is subscribed on the io scheduler and its events arrive on the ui scheduler;
        // the response body is ignored.
        MasoXObservableWrapper
                .observeForceNet(UserServiceImpl.INSTANCE.reportAction(action, param))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<ReportActionResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                    }

                    @Override
                    public void onNext(ReportActionResponse s) {

                    }
                });
    }
}
