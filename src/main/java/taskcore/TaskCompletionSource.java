package taskcore;

import tasks.Task2;

/** A task that its owner completes by hand. */
public class TaskCompletionSource<TResult> extends Task2<TResult> {

    public boolean setResult(TResult result) {
        return complete(result, null, false);
    }

    public boolean setException(Exception e) {
        return complete(null, e, false);
    }

    public boolean cancel() {
        return complete(null, null, true);
    }
}
