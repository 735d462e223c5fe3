/*
 * Contract for work that accepts a finished Task2 through onComplete and can be stopped through
 * cancel.
 */
package tasks;

public interface CancelableTask<TResult> {
    void onComplete(final Task2<TResult> task);

    void cancel();
}
