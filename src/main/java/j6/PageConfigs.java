package j6;

import com.norrirel.superlaunch.core.task.Task;

import java.io.Serializable;

/**
 * A launch task that wraps a target task and takes its id; subclasses run the target in execute.
 * (Other classes named PageConfigs are unrelated.)
 */
public abstract class PageConfigs<T, R> extends Task<T, R> implements Serializable {

    private final Task<T, R> targetTask;

    public PageConfigs(Task<T, R> targetTask) {
        this.targetTask = targetTask;
        setId(targetTask.getId());
        shouldRunImmediately(targetTask.shouldRunImmediately());
    }

    public Task<T, R> getTargetTask() {
        return targetTask;
    }
}
