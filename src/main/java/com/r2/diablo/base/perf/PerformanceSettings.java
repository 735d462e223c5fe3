package com.r2.diablo.base.perf;

/**
 * 性能监控（APM）的设置
 */
public class PerformanceSettings {
}
