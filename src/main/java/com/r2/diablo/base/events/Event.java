/*
 * Immutable pair of a type class and a payload; EventBus routes each event by its exact type
 * class.
 */
package com.r2.diablo.base.events;

/**
 * 事件：类型和内容
 */
public class Event<T> {

    private final Class<T> type;
    private final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
