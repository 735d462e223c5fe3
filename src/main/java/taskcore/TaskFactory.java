/*
 * Bridges plain callables to Task2: submit runs a callable on the given executor and completes a
 * TaskCompletionSource with its value or its thrown exception. getResult turns a completed task
 * into its value or the matching exception. Waiter lets a thread block on a latch until a task
 * finishes. assertNotMainThread throws IllegalStateException when called on the main looper's
 * thread.
 */
package taskcore;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.Task2;

/** Runs callables as tasks, and the helpers that wait for one. */
public class TaskFactory {

    public <TResult> Task2<TResult> submit(Executor executor, final Callable<TResult> callable) {
        final TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    source.setResult(callable.call());
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        });
        // Returned at once, before the callable has run, so callers add listeners or wait on it.
        return source;
    }

    public static void assertNotMainThread(String message) {
        // Looper.myLooper is null on threads without a looper, so those threads pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** The completed task's result; its exception wrapped, or a CancellationException. */
    public static <TResult> TResult getResult(Task2<TResult> task) throws ExecutionException {
        // Cancellation is checked first, so a cancelled task throws here even though its result
        // and exception are null.
        if (task.isCanceled()) {
            throw new CancellationException("Task was cancelled");
        }
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    /** Opens its latch when the task it listens to completes. */
    public static class Waiter<TResult> implements OnCompleteListener<TResult>, OnFailureListener {
        /**
         * A count of one: the first callback opens it. A failed task registered both ways calls
         * onFailure and then onComplete, and the second countDown does nothing.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public void onComplete(Task2<TResult> task) {
            latch.countDown();
        }

        @Override
        public void onFailure(Exception e) {
            latch.countDown();
        }
    }
}
