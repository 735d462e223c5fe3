/*
 * Asks the server for a single bonus task by type and hands the callback an IntegrationTask mapped
 * from the reply, or null. The network call is subscribed on the io scheduler, and the callback
 * runs on the ui scheduler. An error is logged and reported as null, so the caller always gets an
 * answer through the same callback.
 */
package com.zalbemex.ping.bonuspoints;

import com.selberix.library.concurrent.Callback;
import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ListSpecialTaskResponse;
import com.zalbemex.ping.bonuspoints.api.pojo.IntegrationTask;
import com.zalbemex.ping.bonuspoints.api.service.ping_server.bonuspoints.UserServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TaskQuery {
    public static void queryTask(int taskType, final Callback<IntegrationTask> callback) {
        // The service takes a list of task types, so the one type is wrapped in a one-element
        // list.
        List<Integer> taskList = new ArrayList<>();
        taskList.add(taskType);
        MasoXObservableWrapper
                .observeForceNet(UserServiceImpl.INSTANCE.listSpecialTask(taskList))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<ListSpecialTaskResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        callback.onResult(null);
                    }

                    @Override
                    public void onNext(ListSpecialTaskResponse listSpecialTaskResponse) {
                        // A null response, missing data or an empty task list all give null to the
                        // callback.
                        if (listSpecialTaskResponse != null
                                && listSpecialTaskResponse.data.data != null
                                && listSpecialTaskResponse.data.data.task != null
                                && !listSpecialTaskResponse.data.data.task.isEmpty()) {
                            // Only the first task is mapped, even if the server returns more than
                            // one.
                            callback.onResult(map(listSpecialTaskResponse.data.data.task.get(0)));
                        } else {
                            callback.onResult(null);
                        }
                    }
                });
    }

    /**
     * Copies six fields into a new IntegrationTask; a null input gives null.
     */
    private static IntegrationTask map(ListSpecialTaskResponse.ResponseDataTask responseDataTask) {
        if (responseDataTask == null) {
            return null;
        }
        IntegrationTask task = new IntegrationTask();
        task.bonusPoints = responseDataTask.bonusPoints;
        task.priority = responseDataTask.priority;
        task.taskDesc = responseDataTask.taskDesc;
        task.taskEx = responseDataTask.taskEx;
        task.taskStatus = responseDataTask.taskStatus;
        task.taskType = responseDataTask.taskType;
        return task;
    }
}
