package thread;

import com.vellatia.commonlibrary.thread.TaskExecutor;
import com.vellatia.commonlibrary.thread.task.NGRunnable;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;

/**
 * Runs tasks on the thread their type names (through the common library's {@link TaskExecutor});
 * a plain Runnable posted here runs on the main thread.
 * Joined here: dispatch., threads., threading., dispatcher.ThreadDispatcher.
 */
public final class ThreadDispatcher {

    private ThreadDispatcher() {
    }

    public static void execute(NGRunnable task) {
        if (NGRunnableEnum.toString(NGRunnableEnum.UI).equals(task.getType())) {
            TaskExecutor.runTaskOnUiThread(task);
        } else {
            TaskExecutor.executeTask(task);
        }
    }

    public static void post(NGRunnable task) {
        execute(task);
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
