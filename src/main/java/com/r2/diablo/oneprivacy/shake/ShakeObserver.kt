/*
 * Adds whole-check status strings such as "START" to the per-sensor shake callbacks.
 */
package com.r2.diablo.oneprivacy.shake

import shake.ShakeSensorManager

/**
 * 一次摇一摇检测的观察者：除各传感器的进展外，还收到整体状态（如 "START"）
 */
interface ShakeObserver : ShakeTimeChangeListener {
    fun onShakeStat(manager: ShakeSensorManager, status: String)
}
