/*
 * Runs registered Tasks one at a time in the order added, then reports the outcome to every
 * observer added so far. Each task advances the chain by calling processNext on its TaskCallback,
 * or stops it with onFailure. A task that calls neither leaves the flow waiting, and observers
 * never hear. Each task's elapsed time is recorded for getTaskCostTimeMap.
 */
package com.r2.diablo.arch.library.base.init;

import android.app.Application;

import com.r2.diablo.arch.library.base.log.L;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p>
 * App初始化流程
 * </p>
 * <p>
 * 使用示例：
 * <pre><code class="language-java">
 * InitFlow.getInstance().addTask(new Task1());
 * InitFlow.getInstance().addTask(new Task2());
 * InitFlow.getInstance().addObserver(new InitCallback() {
 *
 *     {@literal @}Override
 *     public void onSuccess() {
 *     }
 *
 *     {@literal @}Override
 *     public void onFailure(int errorCode, Throwable throwable) {
 *     }
 * });
 * InitFlow.getInstance().start(application);
 * </code></pre>
 */
public class InitFlow {

    private final List<Task> mTaskQueue = new LinkedList<Task>();
    private final List<InitCallback> mObservers = new CopyOnWriteArrayList<InitCallback>();
    private final Map<String, String> mTaskCostTimeMap = new HashMap<String, String>();

    public static InitFlow getInstance() {
        return SingleHolder.INSTANCE;
    }

    /**
     * 开始初始化
     *
     * @param application
     */
    public synchronized void start(final Application application) {

        // Timings from an earlier run are dropped so the map reflects only this run.
        mTaskCostTimeMap.clear();

        InitCallback initCallback = new InitCallback() {

            @Override
            public void onSuccess() {
                notifySuccess();
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {
                notifyFailure(errorCode, throwable);
            }
        };
        // The lock covers only work done before this call returns; a task that finishes later on
        // another thread advances the chain outside it.
        initTasks(application, 0, initCallback);
    }

    /**
     * 按顺序依次执行多个 Task
     */
    private void initTasks(final Application application, final int index, final InitCallback callback) {
        // Running past the last task reports success, so an empty queue succeeds at once.
        if (index >= mTaskQueue.size()) {
            callback.onSuccess();
            return;
        }
        final Task task = mTaskQueue.get(index);
        L.d("[InitFlow][index=%s][name=%s]", index, task.getClass().getSimpleName());

        final long startTime = System.currentTimeMillis();
        task.execute(application, new TaskCallback() {

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A failure records the time and ends the chain, so later tasks never run; a task
                // named Log that fails after 12 ms stores LogCostTime mapped to 12.
                mTaskCostTimeMap.put(String.format("%sCostTime", task.getName()), String.valueOf(System.currentTimeMillis() - startTime));
                callback.onFailure(errorCode, new RuntimeException(errorMsg));
            }

            @Override
            public void processNext() {
                mTaskCostTimeMap.put(String.format("%sCostTime", task.getName()), String.valueOf(System.currentTimeMillis() - startTime));
                // Tasks that call processNext inside execute recurse here, so the call stack grows
                // with each such task.
                initTasks(application, index + 1, callback);
            }
        });
    }

    /**
     * 加入任务
     */
    public void addTask(Task task) {
        mTaskQueue.add(task);
    }

    /**
     * 添加观察者
     */
    public void addObserver(InitCallback observer) {
        mObservers.add(observer);
    }

    private void notifySuccess() {
        for (InitCallback observer : mObservers) {
            observer.onSuccess();
        }
        // Observers are notified once and then removed; one added during a callback is not
        // notified, since iteration uses a snapshot, but it is still cleared.
        mObservers.clear();
    }

    private void notifyFailure(int errorCode, Throwable throwable) {
        for (InitCallback observer : mObservers) {
            observer.onFailure(errorCode, throwable);
        }
        mObservers.clear();
    }

    public Map<String, String> getTaskCostTimeMap() {
        return mTaskCostTimeMap;
    }

    private static class SingleHolder {
        private static final InitFlow INSTANCE = new InitFlow();
    }

}
