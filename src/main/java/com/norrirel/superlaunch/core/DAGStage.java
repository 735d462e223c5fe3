/*
 * Runs one launch stage as a dependency graph of task ids. addNode and addDependency build the
 * parent and child sets. execute starts every node that has no parents, then releases each child
 * once all of its parents have reported done. Finished ids come back through a blocking queue that
 * the calling thread takes from, so execute blocks until nothing is running. A task that has no
 * provider entry, or whose run throws, still counts as done. Runners that ran are recorded in
 * executed, which feeds both print and the summary count.
 */
package com.norrirel.superlaunch.core;

import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import com.norrirel.superlaunch.core.task.DefaultTaskFactory;
import com.norrirel.superlaunch.core.task.ExecutionResults;
import com.norrirel.superlaunch.core.task.ExecutionSummary;
import com.norrirel.superlaunch.core.task.Task;
import com.norrirel.superlaunch.core.task.TaskFactory;
import com.norrirel.superlaunch.core.task.TaskProvider;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * One launch stage: a graph of task ids. execute() runs every task once its predecessors are
 * done, on the stage's task scheduler, and returns when all have run.
 */
public class DAGStage<T, R> {

    private static final String TAG = "SuperLaunch:";

    private final String name;
    private final TaskScheduler<T, R> taskScheduler;
    private final TaskProvider<T, R> taskProvider;
    private final TaskFactory<T, R> taskFactory;

    /** Each node with the nodes that wait for it, in insertion order. */
    private final Map<T, Set<T>> children = new LinkedHashMap<>();
    /**
     * Each node with the nodes it waits for; the size of its set becomes the node's starting wait
     * count in execute.
     */
    private final Map<T, Set<T>> parents = new LinkedHashMap<>();
    /** The runners that ran, by id. */
    private final Map<T, Task<T, R>> executed = new LinkedHashMap<>();

    private DAGStage(Builder<T, R> builder) {
        this.name = builder.name;
        this.taskScheduler = builder.taskScheduler;
        this.taskProvider = builder.taskProvider;
        // Without a given factory, DefaultTaskFactory wraps the provided tasks.
        this.taskFactory = builder.taskFactory != null ? builder.taskFactory : new DefaultTaskFactory<>();
    }

    public String getName() {
        return name;
    }

    synchronized void addNode(T id) {
        // Adding a node that already exists keeps its edges, and both maps always gain an entry
        // together.
        if (!children.containsKey(id)) {
            children.put(id, new LinkedHashSet<>());
            parents.put(id, new LinkedHashSet<>());
        }
    }

    /**
     * first must finish before second is submitted; because these are sets, a repeated edge counts
     * only once.
     */
    synchronized void addDependency(T first, T second) {
        addNode(first);
        addNode(second);
        children.get(first).add(second);
        parents.get(second).add(first);
    }

    public Pair<ExecutionResults<T, R>, ExecutionSummary> execute(SchedulePolicy policy) {
        long startTime = SystemClock.uptimeMillis();
        ExecutionResults<T, R> results = new ExecutionResults<>();
        // A snapshot of how many parents each node still waits for; for example, a node with two
        // parents starts at 2 and is submitted when it reaches 0.
        Map<T, Integer> waiting = new LinkedHashMap<>();
        synchronized (this) {
            for (Map.Entry<T, Set<T>> e : parents.entrySet()) {
                waiting.put(e.getKey(), e.getValue().size());
            }
        }
        LinkedBlockingQueue<T> done = new LinkedBlockingQueue<>();
        // Counts tasks submitted but not yet taken from done; the loop ends when this reaches
        // zero.
        int running = 0;
        int ran = 0;
        for (Map.Entry<T, Integer> e : waiting.entrySet()) {
            // Root nodes are submitted first, in node insertion order.
            if (e.getValue() == 0) {
                submit(e.getKey(), results, done);
                running++;
            }
        }
        // Nodes on a cycle never reach zero and are never submitted, yet the loop still ends once
        // every submitted task is done.
        while (running > 0) {
            T id;
            try {
                id = done.take();
            } catch (InterruptedException ex) {
                // The interrupt flag is restored, and execute returns without waiting for the
                // tasks still running.
                Thread.currentThread().interrupt();
                break;
            }
            running--;
            // Under IMMEDIATE_NON_TERMINATING a failed task still releases the tasks after it.
            for (T child : children.get(id)) {
                int left = waiting.get(child) - 1;
                waiting.put(child, left);
                // A child is submitted exactly when its last parent finishes.
                if (left == 0) {
                    submit(child, results, done);
                    running++;
                }
            }
        }
        synchronized (this) {
            ran = executed.size();
        }
        // The summary holds the node count and the count of runners that ran; an id with no task
        // is not counted as ran. For example, 5 nodes with one task missing give 5 and 4.
        ExecutionSummary summary = new ExecutionSummary(startTime, SystemClock.uptimeMillis(), waiting.size(), ran);
        return new Pair<>(results, summary);
    }

    private void submit(final T id, final ExecutionResults<T, R> results, final LinkedBlockingQueue<T> done) {
        Task<T, R> provided = taskProvider != null ? taskProvider.provideTask(id) : null;
        // A missing task is logged and marked done at once, so its children are still released.
        if (provided == null) {
            Log.w(TAG, name + " has no task " + id);
            done.add(id);
            return;
        }
        // The factory wraps the provided task; the wrapper is what runs, and print reads its
        // timings.
        final Task<T, R> runner = taskFactory.newRunner(provided);
        Runnable run = () -> {
            try {
                results.add(id, runner.executeTimed());
            } catch (Throwable t) {
                Log.e(TAG, name + " task " + id + " failed", t);
                // Throwable is caught so a failing task records an error in the results, and the
                // finally block still signals done.
                results.addError(id, t);
            } finally {
                synchronized (DAGStage.this) {
                    executed.put(id, runner);
                }
                // Signalled only after executed is updated, so the count read after the loop
                // includes this task.
                done.add(id);
            }
        };
        // An immediate task runs on the thread calling submit, which inside execute is the
        // caller's own thread; its done signal is queued before submit returns.
        if (provided.shouldRunImmediately()) {
            run.run();
        } else {
            // Every other task goes to the stage's task scheduler, which picks the thread.
            taskScheduler.submit(run);
        }
    }

    /**
     * Appends one line per task that ran (id, thread, cost) and returns those tasks by id, in the
     * order they finished.
     */
    public synchronized Map<T, Task<T, R>> print(StringBuilder builder) {
        builder.append(TAG).append(name).append('\n');
        for (Map.Entry<T, Task<T, R>> e : executed.entrySet()) {
            Task<T, R> task = e.getValue();
            builder.append(e.getKey())
                    .append(task.isMainThread() ? " main " : " other ")
                    .append(task.getEndTime() - task.getStartTime()).append(" ms\n");
        }
        // Returns a copy, so later additions to executed do not change the caller's map.
        return new LinkedHashMap<>(executed);
    }

    public static class Builder<T, R> {
        private final String name;
        private final TaskScheduler<T, R> taskScheduler;
        private final TaskProvider<T, R> taskProvider;
        /**
         * Optional; if left null, the stage falls back to DefaultTaskFactory.
         */
        private TaskFactory<T, R> taskFactory;

        public Builder(String name, TaskScheduler<T, R> taskScheduler, TaskProvider<T, R> taskProvider) {
            this.name = name;
            this.taskScheduler = taskScheduler;
            this.taskProvider = taskProvider;
        }

        public Builder<T, R> taskFactory(TaskFactory<T, R> taskFactory) {
            this.taskFactory = taskFactory;
            return this;
        }

        public DAGStage<T, R> build() {
            return new DAGStage<>(this);
        }
    }
}
