package com.r2.diablo.arch.powerpage.viewkit.event.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;
import ultronevent.PageConfigs;

/**
 * A page's event dispatch: each event goes to the subscribers of its type, in the order they
 * subscribed. An event that no one subscribes to is logged and dropped.
 */
public class UltronEventHandler {
    public interface Subscriber {
        void handleEvent(PageConfigs event);
    }

    private final Map<String, List<Subscriber>> mSubscribers = new HashMap<>();

    public PageConfigs buildUltronEvent() {
        return new PageConfigs();
    }

    public void addSubscriber(String eventType, Subscriber subscriber) {
        List<Subscriber> list = mSubscribers.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            mSubscribers.put(eventType, list);
        }
        list.add(subscriber);
    }

    public void dispatchEvent(PageConfigs event) {
        List<Subscriber> list = event == null ? null : mSubscribers.get(event.getEventType());
        if (list == null || list.isEmpty()) {
            Logger.log("UltronEventHandler: no subscriber for " + (event == null ? null : event.getEventType()));
            return;
        }
        for (Subscriber subscriber : new ArrayList<>(list)) {
            subscriber.handleEvent(event);
        }
    }
}
