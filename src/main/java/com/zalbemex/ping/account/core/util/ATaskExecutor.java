/*
 * Static holder that hands runnables to an installed ITaskExecutor to run in the background or on
 * the UI thread.
 */
package com.zalbemex.ping.account.core.util;

import com.zalbemex.ping.account.core.config.ITaskExecutor;

public class ATaskExecutor {

    private static ITaskExecutor taskExecutor;

    public static void setCustomTaskExecutor(ITaskExecutor executor) {
        taskExecutor = executor;
    }

    /**
     * Until setCustomTaskExecutor installs an executor, this method and the other execute methods
     * drop the runnable without running it or reporting anything.
     */
    public static void execute(Runnable subscribRnnable) {
        if (taskExecutor != null) {
            taskExecutor.execute(subscribRnnable);
        }
    }

    public static void execute(Runnable subscribRnnable, Runnable observerRunnable) {
        if (taskExecutor != null) {
            taskExecutor.execute(subscribRnnable, observerRunnable);
        }
    }

    public static void executeOnUI(Runnable subscribRnnable) {
        if (taskExecutor != null) {
            taskExecutor.executeOnUI(subscribRnnable);
        }
    }

}
