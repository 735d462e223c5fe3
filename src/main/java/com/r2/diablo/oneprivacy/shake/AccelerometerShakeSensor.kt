/*
 * Reduces each accelerometer reading to one magnitude, the largest absolute axis value, and passes
 * it to ShakeSensor's onTrigger.
 */
package com.r2.diablo.oneprivacy.shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import shake.ShakeSensor
import kotlin.math.abs
import kotlin.math.max

/**
 * 重力感应：任一轴的加速度绝对值（m/s²）达到阈值即算一次晃动
 */
class AccelerometerShakeSensor(threshold: Float = 15f) : ShakeSensor("accelerometer", threshold) {

    override fun onSensorChanged(event: SensorEvent?) {
        // Skips null events, other sensor types and readings with fewer than three axes, so the
        // indexing below stays in range.
        if (event == null || event.sensor?.type != Sensor.TYPE_ACCELEROMETER || event.values.size < 3) {
            return
        }
        // Example: values (3, -16, 9) give 16.
        onTrigger(event, max(abs(event.values[0]), max(abs(event.values[1]), abs(event.values[2]))))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
