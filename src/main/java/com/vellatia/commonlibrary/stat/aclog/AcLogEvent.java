/*
 * Event-name constants, four of which key the default AcLogContext; not instantiable.
 */
package com.vellatia.commonlibrary.stat.aclog;

/**
 * 统计事件名
 * 
 */
public class AcLogEvent {
    private AcLogEvent() {
    }

    public static final String CLICK = "click", OPEN = "open", SHOW = "show", DOWN = "down", START_DOWN = "start_down";
}
