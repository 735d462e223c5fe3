/*
 * Singleton without state; initialize may be called any number of times and each call only logs
 * through L.
 */
package com.r2.diablo.base.monitor;

import com.r2.diablo.arch.library.base.log.L;

/**
 * 监控组件：没有可用的监控服务，初始化时只记一行日志
 */
public class DiablobaseMonitor {

    private static final DiablobaseMonitor INSTANCE = new DiablobaseMonitor();

    public static DiablobaseMonitor getInstance() {
        return INSTANCE;
    }

    public void initialize() {
        L.i("DiablobaseMonitor >> initialized (no monitor service, nothing is reported)");
    }
}
