/*
 * Options built from a context, an identifier, a route policy and up to four config layers. The
 * constructor reads the whole stream once into a JSON object. A read or parse failure leaves that
 * object null, so lookups skip the JSON layer. getString tries the layers in order and stops at
 * the first non-null value. A null result means no layer has the path.
 */
package config;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import agconnect.core.AGConnectOptions;
import agconnect.core.RoutePolicy;
import app.component.ConfigSource;

/**
 * The options AGConnectOptionsBuilder.build makes: a value is looked up by its path ("client/app_id")
 * in the builder's map first, then in the JSON config read from the builder's stream, then in each
 * config source, then in the fallback options.
 */
public class DefaultOptions implements AGConnectOptions {

    private final Context context;
    private final String identifier;
    private final RoutePolicy routePolicy;
    private final Map<String, String> configMap;
    private final List<ConfigSource> configList;
    private final AGConnectOptions fallback;
    /**
     * Null when no stream was given or it couldn't be read or parsed.
     */
    private JSONObject json;

    public DefaultOptions(Context context, String identifier, RoutePolicy routePolicy, InputStream inputStream,
                          Map<String, String> configMap, List<ConfigSource> configList, AGConnectOptions fallback) {
        this.context = context;
        this.identifier = identifier;
        this.routePolicy = routePolicy;
        this.configMap = configMap;
        this.configList = configList;
        this.fallback = fallback;
        if (inputStream != null) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = inputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                inputStream.close();
                // The bytes are collected first and decoded as UTF-8 in one go, so a multi-byte
                // character split across two 4096-byte reads still decodes intact.
                json = new JSONObject(out.toString("UTF-8"));
            } catch (Exception e) {
                json = null;
            }
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String getPackageName() {
        return context.getPackageName();
    }

    @Override
    public RoutePolicy getRoutePolicy() {
        return routePolicy;
    }

    @Override
    public String getString(String path) {
        String value = configMap.get(path);
        if (value == null && json != null) {
            Object node = json;
            // Each path segment steps one level into nested objects; "client/app_id" reads the
            // "app_id" entry of the "client" object. A missing key, or a value that is not an
            // object partway along, makes node null for the rest of the walk.
            for (String part : path.split("/")) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
            }
            // A path that ends on an object yields null, not the object's text. Numbers and
            // booleans come back as strings, so 5 becomes "5".
            value = node == null || node instanceof JSONObject ? null : String.valueOf(node);
        }
        // Sources are asked in list order with a null default, so the first source that knows the
        // path wins.
        for (int i = 0; value == null && i < configList.size(); i++) {
            value = configList.get(i).lookup(path, null);
        }
        if (value == null && fallback != null) {
            value = fallback.getString(path);
        }
        return value;
    }
}
