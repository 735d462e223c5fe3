/*
 * Routes each published event to the handlers subscribed under its type class, in subscription
 * order and on the publishing thread. subscribe and the lookup in publish share the bus lock.
 * publish copies the list and calls handlers outside the lock, so a handler may subscribe without
 * deadlock; the new handler is first called on the next publish.
 */
package com.r2.diablo.base.components;

import com.r2.diablo.base.events.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组件间的事件总线：按事件类型把发布的事件交给订阅者
 */
public class EventBus {

    public interface EventHandler<T> {
        void handle(Event<T> event);
    }

    private final Map<Class<?>, List<EventHandler<?>>> mHandlers = new HashMap<>();

    public synchronized <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
        List<EventHandler<?>> list = mHandlers.get(type);
        if (list == null) {
            list = new ArrayList<>();
            mHandlers.put(type, list);
        }
        list.add(handler);
    }

    @SuppressWarnings("unchecked")
    public <T> void publish(Event<T> event) {
        List<EventHandler<?>> list;
        synchronized (this) {
            // Lookup uses the exact class from getType, so a handler subscribed for a supertype is
            // not called. A type with no subscribers returns at once.
            List<EventHandler<?>> handlers = mHandlers.get(event.getType());
            if (handlers == null) {
                return;
            }
            list = new ArrayList<>(handlers);
        }
        for (EventHandler<?> handler : list) {
            ((EventHandler<T>) handler).handle(event);
        }
    }
}
