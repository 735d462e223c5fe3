/*
 * Static helpers that run a Callable on the shared executor service and block a worker thread
 * until a Task2 finishes.
 */
package tasks;

import taskcore.TaskFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public class Tasks {
    public static taskcore.TaskFactory taskFactory = new taskcore.TaskFactory();

    /**
     * 阻塞等待Task完成并返回结果，不能在UI线程调用
     */
    public static <TResult> TResult await(final Task2<TResult> task) throws ExecutionException, InterruptedException {
        // The latch wait below would block the calling thread, so calls from the main thread are
        // rejected first.
        TaskFactory.assertNotMainThread("await must not be called on the UI thread");

        // A task that has already finished skips the wait; otherwise a Waiter listens for both
        // completion and failure before the latch is awaited.
        if(!task.isComplete()) {
            TaskFactory.Waiter<TResult> waiter = new TaskFactory.Waiter<>();
            task.addOnCompleteListener(waiter)
                    .addOnFailureListener(waiter);

            waiter.latch.await();
        }
        return TaskFactory.getResult(task);
    }

    /**
     * 将callable提交到线程池中执行，并返回Task
     * @param callable 需要在线程中执行的任务
     */
    public static <TResult> Task2<TResult> call(final Callable<TResult> callable) {
        return taskFactory.submit(ExecutorHolder.getExecutorService(), callable);
    }
}
