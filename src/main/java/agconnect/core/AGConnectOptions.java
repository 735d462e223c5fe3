/*
 * Read-only configuration view: context, identifier, package name, route policy and lookup by key.
 */
package agconnect.core;

import android.content.Context;

public interface AGConnectOptions {
    Context getContext();

    String getIdentifier();

    String getPackageName();

    RoutePolicy getRoutePolicy();

    String getString(String str);
}
