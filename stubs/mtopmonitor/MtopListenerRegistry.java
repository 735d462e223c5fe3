// Stand-in for a package of the Taobao MTOP SDK (named so in the app's copy of its APM monitor), which no registry serves.
package mtopmonitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MtopListenerRegistry {
    private static final List<CommitListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void register(CommitListener listener) {
        LISTENERS.add(listener);
    }
}
