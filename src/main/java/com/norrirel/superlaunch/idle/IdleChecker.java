/*
 * Registers an IdleFrameCallback, built from the given name, the current System.nanoTime() and the
 * task, with the Choreographer, doing the registration inside TaskExecutor.postIfNotUiThread.
 */
package com.norrirel.superlaunch.idle;

import android.view.Choreographer;

import com.r2.diablo.arch.library.base.taskexecutor.TaskExecutor;

public class IdleChecker {

    public static void setup(String name, Runnable idleTask) {
        TaskExecutor.postIfNotUiThread(() -> {
            Choreographer.FrameCallback frameCallback = new IdleFrameCallback(name, System.nanoTime(), idleTask);
            Choreographer.getInstance().postFrameCallback(frameCallback);
        });
    }
}
