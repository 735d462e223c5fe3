/*
 * Keeps, for each config key, a list of weakly held change listeners and calls them when a batch
 * of changed key/value pairs is dispatched. addListener creates a key's list on first use,
 * dispatchChanges walks the list of every changed key, and removeListener drops the first entry
 * whose referent is the given listener. Because listeners are held only through WeakReference, a
 * listener with no other strong reference can be garbage-collected; it is then skipped, and its
 * cleared reference stays in the list.
 */
package com.zalbemex.ping.dynamicconfig;

import android.util.Log;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigListenerDispatcher {
    /**
     * The outer map is a ConcurrentHashMap, but each per-key ArrayList is changed in place by
     * addListener and removeListener.
     */
    private Map<String, ArrayList<WeakReference<DynamicConfigCenter.ConfigChangeListener>>> listenersByKey = new ConcurrentHashMap<>();

    public void dispatchChanges(@NonNull HashMap<String, String> changes) {
        for (Map.Entry<String, String> changeEntry : changes.entrySet()) {
            String key = changeEntry.getKey();
            ArrayList<WeakReference<DynamicConfigCenter.ConfigChangeListener>> listeners = listenersByKey.get(key);
            if (listeners != null) {
                try {
                    // The size is read once before the loop. A listener's exception is logged and
                    // the next listener still runs, while the outer catch ends only this key's
                    // loop.
                    for (int i = 0, listenerCount = listeners.size(); i < listenerCount; i++) {
                        WeakReference<DynamicConfigCenter.ConfigChangeListener> listenerRef = listeners.get(i);
                        if (listenerRef != null) {
                            // Null here means the listener was garbage-collected, so it is
                            // skipped.
                            DynamicConfigCenter.ConfigChangeListener listener = listenerRef.get();
                            if (listener != null) {
                                try {
                                    listener.onConfigChanged(changeEntry.getKey(), changeEntry.getValue());
                                } catch (Exception ex) {
                                    Log.e("DynamicConfigDispatcher", ex.toString());
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    Log.e("DynamicConfigDispatcher", ex.toString());
                }
            }
        }
    }

    public void addListener(@NonNull String key, @NonNull DynamicConfigCenter.ConfigChangeListener listener) {
        ArrayList<WeakReference<DynamicConfigCenter.ConfigChangeListener>> listeners = listenersByKey.get(key);
        // The first listener for a key creates and stores its list. The same listener added twice
        // gets two entries and is notified twice per change.
        if (listeners == null) {
            listeners = new ArrayList<WeakReference<DynamicConfigCenter.ConfigChangeListener>>();
            listenersByKey.put(key, listeners);
        }
        listeners.add(new WeakReference<DynamicConfigCenter.ConfigChangeListener>(listener));
    }

    public void removeListener(@NonNull String key, @NonNull DynamicConfigCenter.ConfigChangeListener listener) {
        ArrayList<WeakReference<DynamicConfigCenter.ConfigChangeListener>> listeners = listenersByKey.get(key);
        if (listeners != null) {
            for (int i = 0, listenerCount = listeners.size(); i < listenerCount; i++) {
                WeakReference<DynamicConfigCenter.ConfigChangeListener> listenerRef = listeners.get(i);
                if (listenerRef != null) {
                    DynamicConfigCenter.ConfigChangeListener configListener = listenerRef.get();
                    // Listeners are matched by identity, not equals. Only the first match is
                    // removed, so a listener added twice needs two calls to remove it.
                    if (configListener != null && configListener == listener) {
                        listeners.remove(listenerRef);
                        // Stopping right after the removal matters because listenerCount was read
                        // before the list shrank.
                        break;
                    }
                }
            }
        }
    }
}
