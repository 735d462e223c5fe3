/*
 * Maps event names to sets of action names, merging repeated registrations for the same event.
 */
package com.vellatia.commonlibrary.stat.aclog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 事件到action的映射
 * 
 * action可以动态添加
 * 
 */
public class AcLogContext {
    private final Map<String, Set<String>> mEventToActionMap = new HashMap<String, Set<String>>();

    public AcLogContext() {
    }

    /**
     * Registers the event even when no actions are given, leaving an empty set; repeated actions
     * collapse because the target is a set.
     */
    public AcLogContext add(String event, String... actions) {
        Set<String> actionSet = mEventToActionMap.get(event);
        if (actionSet == null) {
            actionSet = new HashSet<String>();
            mEventToActionMap.put(event, actionSet);
        }
        if (actions != null && actions.length > 0) {
            actionSet.addAll(Arrays.asList(actions));
        }
        return this;
    }

    /**
     * Returns the live internal map, so changes made through it affect this context.
     */
    protected Map<String, Set<String>> getEventToActionMap() {
        return mEventToActionMap;
    }

    protected Set<String> getActionSet(String event) {
        return mEventToActionMap.get(event);
    }

    /**
     * Maps four of the AcLogEvent names to three actions each.
     */
    public static AcLogContext createDefault() {
        AcLogContext context = new AcLogContext();
        context.add(AcLogEvent.CLICK, "ad_click", "block_click", "article_click")
                .add(AcLogEvent.SHOW, "ad_show", "block_show", "article_show")
                .add(AcLogEvent.DOWN, "ad_down", "block_down", "article_down")
                .add(AcLogEvent.OPEN, "ad_open", "block_open", "article_open");
        return context;

    }

}
