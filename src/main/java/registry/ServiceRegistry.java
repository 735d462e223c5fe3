package registry;

import android.content.Context;

import com.r2.diablo.arch.componnent.axis.Axis;

import service.ServiceLocator;

/**
 * The start's view of the service registry: init hands the application to Axis, whose generated
 * binders serve the module APIs; lookups go through ServiceLocator, which holds the bindings that
 * the Application registers and falls back to Axis.
 */
public final class ServiceRegistry {

    private ServiceRegistry() {
    }

    public static void init(Context context) {
        Axis.init(context);
    }

    public static <T> T get(Class<T> api) {
        return ServiceLocator.get(api);
    }

    public static <T> T getService(Class<T> api) {
        return ServiceLocator.get(api);
    }
}
