/*
 * Singleton without state; initialize ignores the settings it is given, even null, and each call
 * only logs through L.
 */
package com.r2.diablo.base.perf;

import com.r2.diablo.arch.library.base.log.L;

/**
 * 性能监控组件：没有可用的 APM 服务，初始化时只记一行日志
 */
public class DiablobasePerformance {

    private static final DiablobasePerformance INSTANCE = new DiablobasePerformance();

    public static DiablobasePerformance getInstance() {
        return INSTANCE;
    }

    public void initialize(PerformanceSettings settings) {
        L.i("DiablobasePerformance >> initialized (no APM service, nothing is reported)");
    }
}
