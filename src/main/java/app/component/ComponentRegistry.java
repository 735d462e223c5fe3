/*
 * Keeps one registry per package name in a static map, building the concrete implementation on
 * first request and returning the cached one afterwards; forContext derives the name from a
 * context and defers to forPackage, which does the lookup and insert under a shared lock.
 */
package app.component;

import android.content.Context;

import agconnect.core.AGConnectOptions;
import agconnect.core.RoutePolicy;
import registry.ComponentRegistryImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance per package name, created on first request.
 */
@Deprecated
public abstract class ComponentRegistry implements AGConnectOptions {

    public static final Map<String, ComponentRegistry> instances = new HashMap();
    public static final Object lock = new Object();

    @Override
    public abstract Context getContext();

    @Override
    public abstract String getIdentifier();

    @Override
    public abstract String getPackageName();

    @Override
    public abstract RoutePolicy getRoutePolicy();

    public static ComponentRegistry forContext(Context context) {
        // Prefers the application context, so both the package name and any new instance come from
        // it.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }
        return forPackage(context, context.getPackageName());
    }

    public static ComponentRegistry forPackage(Context context, String packageName) {
        ComponentRegistry registry;
        synchronized (lock) {
            // The context only matters on first creation; later calls get the existing instance
            // whatever context they pass.
            registry = instances.get(packageName);
            if (registry == null) {
                registry = new ComponentRegistryImpl(context, packageName);
                instances.put(packageName, registry);
            }
        }
        return registry;
    }
}
