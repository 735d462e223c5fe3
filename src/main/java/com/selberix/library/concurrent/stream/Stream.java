package com.selberix.library.concurrent.stream;

import android.util.Log;

import com.selberix.library.concurrent.Callback;
import com.selberix.library.concurrent.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the stream object that hold a sequence of stream tasks, which is assembled by {@code StreamBuilder}.<br/>
 *
 * @param <I> the input type of the 1st stream task.
 * @param <O> the output type of the last stream task.
 */
public class Stream<I, O> {

    private final static String TAG = "TaskExecutor";
    private static boolean sDebug = false;

    private final Object LOCK = new Object();
    private List<Callback<O>> callbacks;
    private List<ExceptionHandler> exceptionHandlers;
    private boolean isCompleted;
    private O result;
    private StreamTask head;
    private StreamTask tail;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    /**
     * Handlers are gathered from the failing task through the end of the chain, then the
     * stream-level ones. Handlers on earlier tasks are not included.
     */
    protected void fireError(final StreamTaskException ste, final StreamTask task) {
        if (sDebug) {
            Log.d(TAG, "Stream error.", ste.getCause());
        }
        final List<ExceptionHandler> handlers = new ArrayList<ExceptionHandler>(2);
        StreamTask t =task;
        while (t != null) {
            List<ExceptionHandler> eh = t.getExceptionHandlers();
            if (eh != null) {
                handlers.addAll(eh);
            }
            t = t.getNext();
        }
        synchronized (LOCK) {
            if (exceptionHandlers != null) {
                handlers.addAll(exceptionHandlers);
            }
        }
        // With no handlers the error is dropped, and the completion callbacks never run.
        if (handlers.isEmpty()) {
            return;
        }
        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first handler that returns true ends the dispatch. A throwing handler is
                // skipped unless debug is on.
                for (ExceptionHandler h : handlers) {
                    try {
                        boolean handled = h.handle(ste);
                        if (handled) {
                            break;
                        }
                    } catch (Throwable t) {
                        if (sDebug) {
                            throw new RuntimeException("Exception on handling exception: " + ste.getCause(), t);
                        }
                    }
                }
            }

        });
    }

    @SuppressWarnings("unchecked")
    protected void fireComplete(Object o) {
        // A null output leaves result unchanged.
        if (o != null) {
            try {
                result = (O) o;
            } catch (ClassCastException e) {
                if (sDebug) {
                    Log.w(TAG, "Fail to cast output object: " + o);
                    throw new RuntimeException("Fail to cast output object: " + o, e);
                }
            }
        }
        // This is set before dispatch so that callbacks added later fire at once through
        // addCallback.
        isCompleted = true;
        if (sDebug) {
            Log.d(TAG, "Stream complete.");
        }
        innerFireComplete();
    }

    private void innerFireComplete() {
        final List<Callback<O>> finalCallbacks;
        synchronized (LOCK) {
            if (callbacks == null || callbacks.isEmpty()) {
                return;
            }
            // Copying and clearing under the lock delivers each registered callback at most once,
            // even when addCallback runs concurrently.
            finalCallbacks = new ArrayList<Callback<O>>(callbacks);
            callbacks.clear();
        }
        TaskExecutor.runTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (Callback<O> callback : finalCallbacks) {
                    try {
                        callback.onResult(result);
                    } catch (Throwable t) {
                        if (sDebug) {
                            throw new RuntimeException("Exception on complete callback.", t);
                        }
                    }
                }
            }
        });
    }

    /**
     * Append a task to current stream, which will be executed in {@link #execute()}.
     *
     * @param task The {@code StreamTask}
     */
    protected void appendTask(StreamTask task) {
        // Tasks are linked in call order, and the first one appended becomes head.
        if (head == null) {
            head = task;
        }
        if (tail != null) {
            tail.setNext(task);
        }
        tail = task;
    }

    public Stream<I, O> addCallback(Callback<O> callback) {
        if (callback == null) {
            return this;
        }
        synchronized (LOCK) {
            if (this.callbacks == null) {
                this.callbacks = new ArrayList<Callback<O>>();
            }
            this.callbacks.add(callback);
        }
        // A callback added after completion is fired right away.
        if (isCompleted) {
            innerFireComplete();
        }
        return this;
    }

    public Stream<I, O> addExceptionHandler(ExceptionHandler exceptionHandler) {
        if (exceptionHandler == null) {
            return this;
        }
        synchronized (LOCK) {
            if (exceptionHandlers == null) {
                exceptionHandlers = new ArrayList<ExceptionHandler>();
            }
            exceptionHandlers.add(exceptionHandler);
        }
        return this;
    }

    /**
     * Execute this stream with a parameter object.
     * This stream must be constructed by {@link StreamBuilder}.
     * Once this method is invoked, the input of the 1st stream task is set to the {@code input} parameter,
     * and the execution of stream starts.
     *
     * @param input the parameter for the 1st stream task.
     */
    public void execute(I input) {
        // compile yields an empty stream when no then, ifThen, await or ifAwait step was added.
        if (head == null) {
            throw new RuntimeException("no tasks for this stream");
        }
        if (sDebug) {
            Log.d(TAG, "Stream execute, input: " + input);
        }
        // This returns after posting. With NOW, the first task runs before it returns.
        head.post(input);
    }

    /**
     * Convenience method to execute {@link #execute(Object)} with null.
     */
    public void execute() {
        execute(null);
    }

}
