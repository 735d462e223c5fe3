/*
 * Loads one special task by type and hands it to a callback as an IntegrationTask. The callback
 * receives null when the reply holds no task or the request fails. loadSpecialTask wraps the
 * single type in a list and sends the request. On the ui scheduler it converts the first returned
 * task through toIntegrationTask, so callers must treat a null result as no task.
 */
package app.bonuspoints;

import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ListSpecialTaskResponse;
import com.zalbemex.ping.bonuspoints.api.pojo.IntegrationTask;
import com.zalbemex.ping.bonuspoints.api.service.ping_server.bonuspoints.UserServiceImpl;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.ArrayList;
import java.util.List;

import scheduler.SchedulerProvider;
import callback.ResultCallback;
import logging.LogUtil;
import subscriber.Subscriber2;

/**
 * 特殊任务加载器
 */
public class SpecialTaskLoader {

    /**
     * 加载一个特殊任务
     *
     * @param taskType 特殊任务类型
     * @param callback 结果回调
     */
    public static void loadSpecialTask(int taskType, final ResultCallback<IntegrationTask> callback) {
        // The service takes a list of types, so the single type is wrapped in a one-element list.
        List<Integer> taskTypes = new ArrayList<>();
        taskTypes.add(taskType);
        MasoXObservableWrapper.observeForceNet(UserServiceImpl.INSTANCE.listSpecialTask(
                taskTypes
        ))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<ListSpecialTaskResponse>() {
                    @Override
                    public void onNext(ListSpecialTaskResponse response) {
                        // A null response, null data.data, or a null or empty task list all
                        // produce a null result rather than an error.
                        if (response != null && response.data.data != null && response.data.data.task != null &&
                                !response.data.data.task.isEmpty()) {
                            // Only the first task is used; any further tasks in the reply are
                            // ignored.
                            callback.onResult(toIntegrationTask(response.data.data.task.get(0)));
                        } else {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        LogUtil.logThrowable(th);
                        // Errors are logged and then reported as a null result, the same as an
                        // empty reply.
                        callback.onResult(null);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Copies six fields one by one from the response task into a new IntegrationTask.
     */
    public static IntegrationTask toIntegrationTask(ListSpecialTaskResponse.ResponseDataTask responseDataTask) {
        // A null element yields null, which loadSpecialTask passes straight to the callback.
        if (responseDataTask == null) return null;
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
