/*
 * Builds AGConnect options once, at construction, from the app's services asset, and answers every
 * registry query from them except the package name, which is kept as passed in. Context,
 * identifier, route policy and string lookups therefore reflect whatever the builder parsed. When
 * the asset cannot be opened, the builder is handed a null stream instead.
 */
package registry;

import android.content.Context;

import java.io.InputStream;

import agconnect.core.AGConnectOptions;
import agconnect.core.AGConnectOptionsBuilder;
import agconnect.core.RoutePolicy;
import app.component.ComponentRegistry;

/**
 * The shared per-package options of ComponentRegistry: the app's "agconnect-services.json" asset
 * (none when the app ships no such file), read through AGConnectOptionsBuilder.
 */
public class ComponentRegistryImpl extends ComponentRegistry {

    private final String packageName;
    private final AGConnectOptions options;

    public ComponentRegistryImpl(Context context, String packageName) {
        this.packageName = packageName;
        InputStream config;
        // Any failure opening the asset, such as a missing file, leaves config null rather than
        // throwing, so construction goes on to the builder.
        try {
            config = context.getAssets().open("agconnect-services.json");
        } catch (Exception e) {
            config = null;
        }
        options = new AGConnectOptionsBuilder().setInputStream(config).build(context);
    }

    @Override
    public Context getContext() {
        return options.getContext();
    }

    @Override
    public String getIdentifier() {
        return options.getIdentifier();
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public RoutePolicy getRoutePolicy() {
        return options.getRoutePolicy();
    }

    @Override
    public String getString(String path) {
        return options.getString(path);
    }
}
