/*
 * Holds one shared set of executors, taken from BoltExecutors when INSTANCE is created, with
 * static getters for the executor service and the background executor.
 */
package tasks;

import taskcore.BoltExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    public final ExecutorService executorService;
    public final Executor immediateExecutor;
    public final Executor backgroundExecutor;

    public ExecutorHolder() {
        this.executorService = BoltExecutors.executorService();
        this.immediateExecutor = new ImmediateExecutor();
        this.backgroundExecutor = BoltExecutors.backgroundExecutor();
    }

    public static ExecutorService getExecutorService() {
        return INSTANCE.executorService;
    }

    public static Executor getBackgroundExecutor() {
        return INSTANCE.backgroundExecutor;
    }

    public static final class ImmediateExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            // Runs each command synchronously on the calling thread before execute returns, with
            // no queue and no thread switch.
            command.run();
        }
    }
}
