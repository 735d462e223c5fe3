/*
 * Routes configuration updates to listeners by key. Listeners are held through WeakReference in an
 * ArrayList per key inside a ConcurrentHashMap, so registering does not keep a listener alive.
 * Cleared references stay in the list and are skipped during dispatch.
 */
package com.zalbemex.ping.dynamicconfig;

import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class DynamicConfigDispatcher {

    private static final String TAG = "DynamicConfigDispatcher";

    private Map<String, ArrayList<WeakReference<DynamicConfigCenter.INotify>>> mNotifyMap;

    public DynamicConfigDispatcher() {
        mNotifyMap = new ConcurrentHashMap<>();
    }

    public void register(String key, DynamicConfigCenter.INotify listener) {
        ArrayList<WeakReference<DynamicConfigCenter.INotify>> listeners = mNotifyMap
                .get(key);
        if (listeners == null) {
            listeners = new ArrayList<>();
            mNotifyMap.put(key, listeners);
        }

        // The same listener may be added more than once, and each registration is delivered
        // separately.
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * Removes only the first live reference identical to the listener, so a listener registered
     * twice needs two calls.
     */
    public void unRegister(String key, DynamicConfigCenter.INotify listener) {
        ArrayList<WeakReference<DynamicConfigCenter.INotify>> listeners = mNotifyMap.get(key);
        if (listeners != null) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                WeakReference<DynamicConfigCenter.INotify> weakRef = listeners.get(i);
                if (weakRef != null) {
                    DynamicConfigCenter.INotify las = weakRef.get();
                    if (las != null && las == listener) {
                        listeners.remove(weakRef);
                        break;
                    }
                }
            }
        }
    }

    public void dispatch(HashMap<String, String> data) {
        Set<Map.Entry<String, String>> set = data.entrySet();
        // Only keys present in the update are dispatched; each listener receives its key and the
        // new value.
        for (Map.Entry<String, String> entry : set) {
            ArrayList<WeakReference<DynamicConfigCenter.INotify>> listener = mNotifyMap
                    .get(entry.getKey());
            if (listener != null) {
                try {
                    // The size is read once. If a listener removes itself during onNotify, the
                    // list shrinks and the resulting index error is caught by the outer catch,
                    // which skips that key's remaining listeners.
                    int size = listener.size();
                    for (int i = 0; i < size; i++) {
                        WeakReference<DynamicConfigCenter.INotify> weakRef = listener.get(i);
                        if (weakRef != null) {
                            DynamicConfigCenter.INotify l = weakRef.get();
                            if (l != null) {
                                try {
                                    l.onNotify(entry.getKey(), entry.getValue());
                                } catch (Exception le) {
                                    // A failing listener is logged and does not stop the listeners
                                    // after it.
                                    Log.e(TAG, le.toString());
                                }
                            }
                        }
                    }
                } catch (Exception ne) {
                    Log.e(TAG, ne.toString());
                }
            }
        }
    }
}
