package thread;

import com.vellatia.commonlibrary.thread.TaskExecutor;
import com.vellatia.commonlibrary.thread.task.NGRunnable;

/**
 * Runs tasks on the thread their type names (through the common library's {@link TaskExecutor});
 * a plain Runnable posted here runs on the main thread.
 * Joined here: dispatch., threads., threading., dispatcher.ThreadDispatcher.
 */
public final class ThreadDispatcher {

    private ThreadDispatcher() {
    }

    public static void execute(NGRunnable task) {
        TaskExecutor.executeTask(task);
    }

    public static void post(NGRunnable task) {
        TaskExecutor.executeTask(task);
    }

    public static void post(Runnable task) {
        TaskExecutor.runTaskOnUiThread(task);
    }

    public static void runOnUiThread(Runnable task) {
        TaskExecutor.runTaskOnUiThread(task);
    }

    /** Runs task on the main thread after delayMillis. */
    public static void postDelayed(long delayMillis, final Runnable task) {
        TaskExecutor.scheduleTask(delayMillis, new Runnable() {
            @Override
            public void run() {
                TaskExecutor.runTaskOnUiThread(task);
            }
        });
    }

    public static void postDelayed(long delayMillis, NGRunnable task) {
        TaskExecutor.scheduleTaskOnUiThread(delayMillis, task);
    }
}
