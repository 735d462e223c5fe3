package tasks;

/**
 * TaskCompleter registers a callback here that cancels its task.
 */
public abstract class CancellationToken {
    public CancellationToken() {}

    public abstract CancellationToken register(Runnable runnable);

    public abstract boolean isCancellationRequested();
}
