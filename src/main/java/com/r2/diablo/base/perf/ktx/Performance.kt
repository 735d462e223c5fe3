package com.r2.diablo.base.perf.ktx

import com.r2.diablo.base.perf.PerformanceSettings

/**
 * 以 DSL 形式构建性能监控设置
 */
fun perfSettings(init: PerformanceSettings.() -> Unit): PerformanceSettings = PerformanceSettings().apply(init)
