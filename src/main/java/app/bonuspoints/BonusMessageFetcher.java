/*
 * Fetches all bonus messages for a logged-in user through a cache-first request. It shows a
 * received-points dialog for each returned task that carries message text. Nothing is returned to
 * the caller: results reach the user only through DialogHelper, and errors are only logged.
 */
package app.bonuspoints;

import android.text.TextUtils;

import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ListAllMsgResponse;
import com.zalbemex.ping.bonuspoints.api.service.ping_server.bonuspoints.UserServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import account.login.LoginHelper;
import app.bonus.dialog.DialogHelper;
import scheduler.SchedulerProvider;
import logging.LogUtil;
import subscriber.Subscriber2;

/**
 * 积分消息拉取器
 */
public class BonusMessageFetcher {

    /**
     * 拉取消息
     */
    public static void fetchMessages() {
        // A logged-out user returns before any request is built.
        if (!LoginHelper.isLoggedIn()) return;
        // The expression 5 * 60 evaluates to 300 and is passed as the time argument of the
        // cache-first wrapper. Work is subscribed on the io scheduler and results are delivered on
        // the ui scheduler.
        MasoXObservableWrapper.observeCacheFirstWithTime(UserServiceImpl.INSTANCE.listAllMsg()
                , 5 * 60)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<ListAllMsgResponse>() {
                    @Override
                    public void onNext(ListAllMsgResponse response) {
                        // A null payload or a null or empty task list shows nothing.
                        if (response.data.data != null && response.data.data.task != null && !response.data.data.task.isEmpty()) {
                            for (ListAllMsgResponse.ResponseDataTask task : response.data.data.task) {
                                // Tasks whose msgContent is null or empty are skipped. For
                                // example, three tasks with one blank message show two dialogs, in
                                // list order.
                                if (!TextUtils.isEmpty(task.msgContent)) {
                                    DialogHelper.showIntegrationReceived(task.taskType, task.msgContent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable th) {
                        // On error no dialog is shown; the throwable is only logged.
                        LogUtil.logThrowable(th);
                    }
                });
    }
}
