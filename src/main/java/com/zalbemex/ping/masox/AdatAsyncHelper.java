/*
 * Starts an NGCall's asynchronous execution without starting it on the main thread: on the main
 * looper the call is handed to TaskExecutor.executeTask, and on any other thread it starts at once
 * on the current thread. The two methods differ only in which NGCall method they invoke,
 * asynExecCallbackOnUI or asynExec.
 */
package com.zalbemex.ping.masox;

import android.os.Looper;

import com.selberix.library.concurrent.TaskExecutor;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;

public class AdatAsyncHelper {
    public static <T> void asynExecCallbackOnUI(final NGCall<T> call, final NGCallback<T> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor.executeTask(new Runnable() {
                @Override
                public void run() {
                    call.asynExecCallbackOnUI(callback);
                }
            });
        } else {
            call.asynExecCallbackOnUI(callback);
        }
    }

    public static <T> void asynExec(final NGCall<T> call, final NGCallback<T> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor.executeTask(new Runnable() {
                @Override
                public void run() {
                    call.asynExec(callback);
                }
            });
        } else {
            call.asynExec(callback);
        }
    }
}
