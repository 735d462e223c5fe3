/*
 * Runs one shake check on a single AccelerometerShakeSensor and turns ShakeSensorManager callbacks
 * into OnePrivacyShakeEventListener calls. start creates the manager and hands it an observer
 * together with timeOutLimit. The observer's finished flag lets whichever comes first end the
 * check: full success or an interruption. Either one stops the manager through stopLater. After
 * that, every later success or interrupt callback is ignored, while status callbacks still pass
 * through.
 */
package com.r2.diablo.oneprivacy.shake

import android.content.Context
import android.hardware.SensorEvent
import android.os.Handler
import android.os.Looper
import shake.ShakeReporter
import shake.ShakeSensor
import shake.ShakeSensorManager

/**
 * 摇一摇：用重力感应检测晃动，在 timeOutLimit 毫秒内晃动达标即成功；超时或中断时结束检测
 */
object OnePrivacyShake {

    @JvmStatic
    fun start(context: Context, timeOutLimit: Long, listener: OnePrivacyShakeEventListener) {
        val manager = ShakeSensorManager(context, listOf(AccelerometerShakeSensor()))
        manager.start(object : ShakeObserver {
            private var finished = false

            override fun onShakeStat(manager: ShakeSensorManager, status: String) {
                if (status == "START") {
                    listener.onPrivacyShakeStart()
                }
                // Null report values become empty strings, so the listener receives a Map<String,
                // String>.
                listener.onPrivacyShakeStat(ShakeReporter.report(manager, status).mapValues { it.value ?: "" })
            }

            override fun onShakeTimeChanged(sensor: ShakeSensor, lastShakeTime: Long, shakeTime: Long, event: SensorEvent) {
                // isAllSuccess is checked on each shake-time change. finished is set before any
                // listener call, so a second qualifying shake reports nothing.
                if (!finished && manager.isAllSuccess) {
                    finished = true
                    listener.onPrivacyShakeStat(ShakeReporter.report(manager, "SUCCESS").mapValues { it.value ?: "" })
                    stopLater(manager)
                    listener.onPrivacyShakeSuccess()
                }
            }

            override fun onInterrupt(sensor: ShakeSensor, reason: String) {
                if (finished) {
                    return
                }
                finished = true
                val isShaking = sensor.isShaking
                val shakeTime = sensor.shakeTime
                stopLater(manager)
                // Only "TIME_OUT" goes to the timeout callback, with the sensor's shaking state
                // and shake time read before the stop is posted. Any other reason is passed on as
                // an interruption.
                if (reason == "TIME_OUT") {
                    listener.onPrivacyShakeTimeOut(isShaking, shakeTime)
                } else {
                    listener.onPrivacyShakeInterrupt(reason)
                }
            }
        }, timeOutLimit)
    }

    // The sensors call their listeners while iterating over them, and stopping clears that set:
    // stop after the callback returns.
    private fun stopLater(manager: ShakeSensorManager) {
        Handler(Looper.getMainLooper()).post { manager.stop() }
    }
}
