package task;

import com.vellatia.commonlibrary.thread.task.NGRunnable;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.vellatia.commonlibrary.thread.task.NGRunnablePriority;

/**
 * A task with a name, a thread type (UI, IO, network...) and a priority; the same type as
 * {@link NGRunnable}.
 * Joined here: tasks., runnable.NamedRunnable.
 */
public abstract class NamedRunnable extends NGRunnable {

    public NamedRunnable(String name, NGRunnableEnum type) {
        super(name, type);
    }

    public NamedRunnable(NGRunnableEnum type) {
        super(type);
    }

    public NamedRunnable(NGRunnableEnum type, NGRunnablePriority priority) {
        super(type, priority);
    }

    public NamedRunnable(String name, NGRunnableEnum type, NGRunnablePriority priority) {
        super(name, type, priority);
    }
}
