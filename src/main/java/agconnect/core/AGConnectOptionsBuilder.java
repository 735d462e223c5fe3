/*
 * Collects an identifier, input stream, config entries, config sources and route policy in public
 * fields, then passes them all to a DefaultOptions built for the given context. Only the input
 * stream has a chained setter; the other fields are assigned directly, and the route policy starts
 * as POLICY_0.
 */
package agconnect.core;

import android.content.Context;

import config.DefaultOptions;

import app.component.ConfigSource;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AGConnectOptionsBuilder {

    public String identifier;
    public InputStream inputStream;
    public final Map<String, String> configMap = new HashMap<>();
    public final List<ConfigSource> configList = new ArrayList<>();
    public RoutePolicy routePolicy = RoutePolicy.POLICY_0;

    public AGConnectOptions build(Context context) {
        return new DefaultOptions(context, this.identifier, this.routePolicy, this.inputStream, this.configMap, this.configList, null);
    }

    public AGConnectOptionsBuilder setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        return this;
    }
}
