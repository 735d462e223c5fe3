// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls; it renders no template.
package com.taobao.android.dinamicx;

import com.taobao.android.dinamicx.notification.IDXNotificationListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the handlers and listeners the app registers. */
public class DinamicXEngine {
    final DXEngineConfig config;
    private final Map<Long, IDXEventHandler> eventHandlers = new HashMap<>();
    private final List<IDXNotificationListener> notificationListeners = new ArrayList<>();

    public DinamicXEngine(DXEngineConfig config) {
        this.config = config;
    }

    public void registerNotificationListener(IDXNotificationListener listener) {
        notificationListeners.add(listener);
    }

    public void registerEventHandler(long eventId, IDXEventHandler handler) {
        eventHandlers.put(eventId, handler);
    }
}
