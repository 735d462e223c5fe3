/*
 * Wraps a TaskCompletionSource so that a producer can finish a Task2 with a result or an exception
 * while consumers read it through getTask.
 */
package tasks;

/**
 * Task完成器，可结合{@link CancellationToken}在取消时自动取消Task
 */
public class TaskCompleter<TResult> {
    /**
     * 真正处理任务的数据结构
     */
    public final taskcore.TaskCompletionSource<TResult> source;

    public TaskCompleter() {
        source = new taskcore.TaskCompletionSource();
    }

    /**
     * 当注册的{@link CancellationToken}被取消时自动取消Task
     */
    public TaskCompleter(CancellationToken ct) {
        source = new taskcore.TaskCompletionSource();

        // If the token is already cancelled, register runs this action at once, so the task is
        // cancelled before the constructor returns.
        ct.register(new Runnable() {
            @Override
            public void run() {
                source.cancel();
            }
        });
    }

    public Task2<TResult> getTask() {
        return source;
    }

    /**
     * 设置任务结果
     * @param result 返回的结果
     */
    public void setResult(TResult result) {
        source.setResult(result);
    }

    /**
     * 设置任务异常
     * @param e 真正捕获的异常
     */
    public void setException(Exception e) {
        source.setException(e);
    }
}
