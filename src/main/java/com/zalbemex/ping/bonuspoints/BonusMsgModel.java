/*
 * Fetches the bonus point messages for the logged-in user and shows an integration dialog for each
 * task that carries message text.
 */
package com.zalbemex.ping.bonuspoints;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ListAllMsgResponse;
import com.zalbemex.ping.bonuspoints.api.service.ping_server.bonuspoints.UserServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.uikit.widget.dialog.DialogBuilder;

import rx.Subscriber;

/**
 * 提示弹窗model
 */

public class BonusMsgModel {
    public static void getAllMsg() {

        // Without a login, no request is made and no dialog appears.
        if (!RTLogin.isLogin()) {
            return;
        }
        MasoXObservableWrapper
                .observeCacheFirstWithTime(UserServiceImpl.INSTANCE.listAllMsg(), 300)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<ListAllMsgResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                    }

                    @Override
                    public void onNext(ListAllMsgResponse listAllMsgResponse) {
                        // A missing or empty task list shows nothing; the checks run on the ui
                        // scheduler before any dialog is built.
                        if (listAllMsgResponse.data.data != null
                                && listAllMsgResponse.data.data.task != null
                                && !listAllMsgResponse.data.data.task.isEmpty()) {
                            for (ListAllMsgResponse.ResponseDataTask e : listAllMsgResponse.data.data.task) {

                                // TextUtils.isEmpty treats both null and an empty string as empty.
                                // Example: of 3 tasks, one with blank text, 2 dialogs are shown,
                                // in list order, each with its task type and text.
                                if(!TextUtils.isEmpty(e.msgContent)){
                                    DialogBuilder.showIntegrationDialog(e.taskType, e.msgContent);
                                }
                            }
                        }
                    }
                });
    }
}
