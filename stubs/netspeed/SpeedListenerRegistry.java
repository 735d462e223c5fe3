// Stand-in for a package of the Taobao ANet network SDK (named so in the app's copy of its APM monitor), which no registry serves.
package netspeed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import speedmonitor.SpeedListener;

/** Who is told of network speed changes; nothing measures the speed here. */
public class SpeedListenerRegistry {
    private static final List<SpeedListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void register(SpeedListener listener) {
        LISTENERS.add(listener);
    }
}
