// Stand-in for the Alibaba UT analytics SDK, which no registry serves: only what the app calls; events are logged, not sent.
package com.ut.mini;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class UTTracker {
    private static final String TAG = "UTTracker";
    private final Map<Object, Map<String, String>> pages = new WeakHashMap<>();

    public void send(Map<String, String> event) {
        Log.d(TAG, "send " + event);
    }

    public synchronized void updatePageName(Object page, String name) {
        props(page).put("_page_name", name);
    }

    public synchronized void updatePageProperties(Object page, Map<String, String> properties) {
        if (properties != null) {
            props(page).putAll(properties);
        }
    }

    public void pageAppear(Object page, String name) {
        Log.d(TAG, "pageAppear " + name);
    }

    public void pageDisAppear(Object page) {
        Log.d(TAG, "pageDisAppear " + page);
    }

    /** The spm-url property stored for that page, or null. */
    public synchronized String getPageSpmUrl(Object page) {
        Map<String, String> p = pages.get(page);
        return p == null ? null : p.get("spm-url");
    }

    private Map<String, String> props(Object page) {
        Map<String, String> p = pages.get(page);
        if (p == null) {
            p = new HashMap<>();
            pages.put(page, p);
        }
        return p;
    }
}
