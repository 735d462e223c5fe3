/*
 * Connects page JavaScript to the native interceptors. A NativeWebView or a WindVane view installs
 * the bridge under the name NAME. invokeSync runs the interceptor on the thread that calls the
 * JavaScript interface and returns the result as a JSON string. invoke posts the interceptor call
 * to the main thread. Its listener wraps the result with the message type and callbackId, and post
 * sends that back as a window event. All view calls go through the shared main-thread Handler.
 * toMap converts incoming argument JSON into a flat string map; toJson converts outgoing Bundles,
 * including nested ones, into JSON objects.
 */
package com.r2.diablo.arch.componnent.hybird;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.taobao.windvane.webview.IWVWebView;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The "NativeApp" JavaScript interface of the app's web views. A page calls
 * {@code NativeApp.invoke(type, argsJson, callbackId)} or {@code NativeApp.invokeSync(type, argsJson)};
 * the message goes to the first interceptor whose matchIntercept accepts it. Native messages and async
 * results reach the page as a "NativeApp" DOM event on window ({@link #post}).
 */
public class NativeAppBridge {
    public static final String NAME = "NativeApp";
    private static final String TAG = "NativeAppBridge";
    /**
     * Static, so it is shared by every bridge and by the static post method.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final WebView webView;
    /**
     * The caller's list is used directly, not copied, so interceptors added later are still found.
     */
    private final List<INativeAppInterceptor> interceptors;

    NativeAppBridge(WebView webView, List<INativeAppInterceptor> interceptors) {
        this.webView = webView;
        this.interceptors = interceptors;
    }

    /**
     * Registration order decides between interceptors that match the same type; only the first is
     * used.
     */
    private INativeAppInterceptor find(String type) {
        for (INativeAppInterceptor interceptor : interceptors) {
            if (interceptor.matchIntercept(type)) {
                return interceptor;
            }
        }
        Log.w(TAG, "no interceptor for " + type);
        return null;
    }

    @JavascriptInterface
    public String invokeSync(String type, String argsJson) {
        // Returns null to the page both when no interceptor matches and when the interceptor
        // returns no result.
        INativeAppInterceptor interceptor = find(type);
        if (interceptor == null) {
            return null;
        }
        Map<String, String> args = toMap(argsJson);
        // The runtime type of the view decides which method pair is called, so a view implementing
        // IWVWebView never reaches onInterceptSyn.
        Bundle result = webView instanceof IWVWebView
                ? interceptor.onInterceptSynWVWebView((IWVWebView) webView, type, args)
                : interceptor.onInterceptSyn(webView, type, args);
        return result == null ? null : toJson(result).toString();
    }

    @JavascriptInterface
    public void invoke(final String type, String argsJson, final String callbackId) {
        final INativeAppInterceptor interceptor = find(type);
        if (interceptor == null) {
            return;
        }
        final Map<String, String> args = toMap(argsJson);
        // The interceptor runs later on the main thread, so invoke returns to JavaScript at once.
        MAIN.post(() -> {
            // Each call gets its own listener. For type "x", callbackId "7" and result {a=1}, the
            // page receives detail {"type":"x","callbackId":"7","result":{"a":1}}. A null result
            // leaves out the "result" key.
            com.r2.diablo.arch.componnent.gundamx.core.IResultListener listener = result -> {
                Bundle message = new Bundle();
                message.putString("type", type);
                message.putString("callbackId", callbackId);
                if (result != null) {
                    message.putBundle("result", result);
                }
                post(webView, message);
            };
            if (webView instanceof IWVWebView) {
                interceptor.onInterceptWVWebView((IWVWebView) webView, type, args, listener);
            } else {
                interceptor.onIntercept(webView, type, args, listener);
            }
        });
    }

    /** Fires a "NativeApp" event on the page's window with the bundle (as JSON) in its detail. */
    public static void post(final WebView view, Bundle message) {
        // The JSON object is inserted directly as a JavaScript object literal in the CustomEvent's
        // detail.
        final String script = "window.dispatchEvent(new CustomEvent('" + NAME + "',{detail:"
                + toJson(message) + "}));";
        // WebView methods must be called on its UI thread, so evaluation is posted even when the
        // caller is already on the main thread.
        MAIN.post(() -> view.evaluateJavascript(script, null));
    }

    /**
     * Values are flattened to strings: {"n":1,"o":{"a":2}} becomes n="1" and o="{\"a\":2}". Null
     * or empty input gives an empty map.
     */
    static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A JSON null becomes a null map value, which is not the same as a missing key.
                map.put(key, object.isNull(key) ? null : String.valueOf(object.get(key)));
            }
        } catch (JSONException e) {
            // Text that fails to parse is logged and gives an empty map.
            Log.w(TAG, "bad arguments " + json, e);
        }
        return map;
    }

    static JSONObject toJson(Bundle bundle) {
        JSONObject object = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            try {
                // Nested Bundles, including Bundles inside lists, are converted recursively, so
                // they appear as objects rather than strings.
                if (value instanceof Bundle) {
                    object.put(key, toJson((Bundle) value));
                } else if (value instanceof Iterable) {
                    JSONArray array = new JSONArray();
                    for (Object item : (Iterable<?>) value) {
                        array.put(item instanceof Bundle ? toJson((Bundle) item) : JSONObject.wrap(item));
                    }
                    object.put(key, array);
                } else {
                    object.put(key, JSONObject.wrap(value));
                }
            } catch (JSONException e) {
                // Only the key that failed is dropped, for example a NaN double that org.json
                // rejects; the other keys are kept.
                Log.w(TAG, "skip " + key, e);
            }
        }
        return object;
    }
}
