package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells work that it should stop: actions registered before cancel() run then, those registered
 * after run at once.
 */
public class CancellationToken {

    private boolean canceled;
    private final List<Runnable> actions = new ArrayList<>();

    public void register(Runnable action) {
        synchronized (this) {
            if (!canceled) {
                actions.add(action);
                return;
            }
        }
        action.run();
    }

    public void cancel() {
        List<Runnable> toRun;
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            toRun = new ArrayList<>(actions);
            actions.clear();
        }
        for (Runnable action : toRun) {
            action.run();
        }
    }
}
