// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls; it renders no template.
package com.taobao.android.dinamicx;

import com.taobao.android.dinamic.dinamic.AbsDinamicEventHandler;
import com.taobao.android.dinamic.exception.DinamicException;

import java.util.HashMap;
import java.util.Map;

public class DinamicXEngineRouter {
    private final DinamicXEngine engine;
    private final Map<String, AbsDinamicEventHandler> v2Handlers = new HashMap<>();

    public DinamicXEngineRouter(DXEngineConfig config) {
        engine = new DinamicXEngine(config);
    }

    public DinamicXEngine getEngine() {
        return engine;
    }

    public void registerEventHandler(long eventId, DXAbsEventHandler handler) {
        engine.registerEventHandler(eventId, handler);
    }

    public void v2RegisterEventHandler(String name, AbsDinamicEventHandler handler) throws DinamicException {
        if (name == null || handler == null) {
            throw new DinamicException("event handler name or handler is null");
        }
        v2Handlers.put(name, handler);
    }
}
