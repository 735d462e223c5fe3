// Stand-in for a package of the Taobao ANet network SDK (named so in the app's copy of its APM monitor), which no registry serves.
package netlifecycle;

import com.taobao.network.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Who is told of each finished request; no request reports here. */
public class NetworkLifecycle {
    private static final NetworkLifecycle INSTANCE = new NetworkLifecycle();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public static NetworkLifecycle getInstance() {
        return INSTANCE;
    }

    public void register(Observer observer) {
        observers.add(observer);
    }
}
