package tasks;

/**
 * 任务完成时的回调
 */
public interface OnCompleteListener<TResult> {
    /**
     * @param task 完成的任务
     */
    void onComplete(final Task2<TResult> task);
}
