/*
 * Reports a bonus-point action to the user service when the action code is positive and a user is
 * logged in. The call is fire-and-forget: the response is ignored and failures are only logged.
 */
package app.bonuspoints;

import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ReportActionResponse;
import com.zalbemex.ping.bonuspoints.api.service.ping_server.bonuspoints.UserServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import account.login.LoginHelper;
import scheduler.SchedulerProvider;
import logging.LogUtil;
import subscriber.Subscriber2;

/**
 * 积分行为上报器
 */
public class BonusActionReporter {

    /**
     * 上报积分任务
     *
     * @param action  上报动作
     * @param payload 上报载荷
     */
    public static void reportBonusAction(int action, String payload) {
        // An action of zero or below, or a logged-out user, skips the request entirely. For
        // example, action 0 sends nothing.
        if (action > 0 && LoginHelper.isLoggedIn()) {
            // Subscription runs on the io scheduler and callbacks on the ui scheduler. The caller
            // gets no result back.
            MasoXObservableWrapper.observeForceNet(UserServiceImpl.INSTANCE.reportAction(
                    action, payload
            ))
                    .subscribeOn(SchedulerProvider.getInstance().io())
                    .observeOn(SchedulerProvider.getInstance().ui())
                    .subscribe(new Subscriber2<ReportActionResponse>() {
                        @Override
                        public void onNext(ReportActionResponse response) {

                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable th) {
                            // Failures are only logged. They are not retried or passed back to the
                            // caller.
                            LogUtil.logThrowable(th);
                        }
                    });
        }
    }
}
