/*
 * Runs a producer as a TaskExecutor background task, then hands its result to a consumer on the UI
 * thread, always in that order.
 */
package com.r2.diablo.arch.library.base.util;

import com.r2.diablo.arch.library.base.taskexecutor.TaskExecutor;

/**
 * 控制执行流程的工具类
 */
public class FlowUtil {

    public interface BackFlow<T> {
        T execute();
    }

    public interface UIFlow<T> {
        void execute(T param);
    }

    public static <T> void flow(BackFlow<T> ioTask, UIFlow<T> uiBack) {
        TaskExecutor.executeTask(()-> {
            T result = ioTask.execute();
            TaskExecutor.runTaskOnUiThread(() -> uiBack.execute(result));
        });
    }
}
