package service;

import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.arch.componnent.axis.AxisLifecycle;

import appcontext.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide service registry: an interface is bound to an implementation class (or instance)
 * with register, and the first lookup builds the instance (calling onCreate with the application
 * context on an AxisLifecycle, as Axis does) and keeps it. An interface bound here
 * by nobody is served by {@link Axis}, from its generated $$AxisBinder.
 * Joined here: su., locator., services., app.service., servicelocator., remote., ud., registry.ServiceLocator.
 */
public final class ServiceLocator {

    private static final Map<Class<?>, Class<?>> sBindings = new HashMap<>();
    private static final Map<Class<?>, Object> sInstances = new HashMap<>();

    private ServiceLocator() {
    }

    /** A later binding replaces the earlier one and drops its instance. */
    public static synchronized <T> void register(Class<T> api, Class<? extends T> impl) {
        sBindings.put(api, impl);
        sInstances.remove(api);
    }

    public static synchronized <T> void register(Class<T> api, T instance) {
        sInstances.put(api, instance);
    }

    /** The instance bound to api, built on first use; else Axis's; null when neither has one. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> api) {
        synchronized (ServiceLocator.class) {
            Object instance = sInstances.get(api);
            Class<?> impl = sBindings.get(api);
            if (instance == null && impl != null) {
                try {
                    instance = impl.getDeclaredConstructor().newInstance();
                    if (instance instanceof AxisLifecycle) {
                        ((AxisLifecycle) instance).onCreate(AppContextHolder.getInstance().getContext());
                    }
                    sInstances.put(api, instance);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (instance != null || impl != null) {
                return (T) instance;
            }
        }
        // Outside the lock: Axis builds its services under a lock of its own.
        return Axis.getService(api);
    }

    public static <T> T getService(Class<T> api) {
        return get(api);
    }

    public static <T> T lookup(Class<T> api) {
        return get(api);
    }

    public static <T> T locate(Class<T> api) {
        return get(api);
    }

    public static <T> T load(Class<T> api) {
        return get(api);
    }

    public static <T> T loadService(Class<T> api) {
        return get(api);
    }
}
