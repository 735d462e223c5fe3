/*
 * Per-sensor shake callbacks. Each qualifying shake gives the old and new shake times, and an
 * interruption gives a reason string.
 */
package com.r2.diablo.oneprivacy.shake

import android.hardware.SensorEvent
import shake.ShakeSensor

/**
 * 摇一摇传感器的进展：每次达到阈值的晃动，以及中断（无晃动、超时、时长不足）
 */
interface ShakeTimeChangeListener {
    fun onShakeTimeChanged(sensor: ShakeSensor, lastShakeTime: Long, shakeTime: Long, event: SensorEvent)

    fun onInterrupt(sensor: ShakeSensor, reason: String)
}
