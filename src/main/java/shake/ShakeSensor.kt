/*
 * Tracks shakes for one sensor type: onTrigger counts readings at or above the threshold and
 * stamps the first and latest shake times. start() resets all state, registers one listener and,
 * when given a positive limit, schedules a watchdog runnable on TaskExecutor. The watchdog ends
 * the session with a reason through interrupt(), which notifies listeners and then resets. The
 * derived shakeTime, lastShakeTime and shakeDuration all read 0 until a first qualifying shake.
 */
package shake

import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.r2.diablo.oneprivacy.shake.ShakeTimeChangeListener
import logging.Logger
import app.executor.TaskExecutor

abstract class ShakeSensor(val sensorType: String, private val threshold: Float) :
    Comparable<ShakeSensor>, SensorEventListener {
    private val listeners = HashSet<ShakeTimeChangeListener>()
    private var mStartTime: Long = 0
    private var mTimeOutLimit: Long = 3500
    private var mStartShakeTimeMillis: Long = 0
    private var mLastShakeTimeMillis: Long = 0
    private var mLastShakeTime: Long = 0
    private var mJustShake = false
    private var mShakeCount = 0
    private var mMaxValue = 0f
    /**
     * While a session lives, remove-then-postDelayed keeps at most one pending copy of this
     * runnable. It polls every 500 ms and interrupts with NO_SHAKE, TIME_OUT or NOT_ENOUGH_TIME.
     */
    private val mInterruptRunnable: Runnable = object : Runnable {
        // Holds the latest shake time already seen, so a poll can tell whether a new shake came in
        // since the last one.
        var lastHandledShake: Long = 0
        override fun run() {
            if (!hadShake()) {
                interrupt("NO_SHAKE")
                return
            }
            Logger.log("", shakeDuration)
            if (System.currentTimeMillis() - mStartTime > mTimeOutLimit) {
                interrupt("TIME_OUT")
            } else if (mLastShakeTimeMillis <= lastHandledShake) {
                Logger.log("", shakeDuration, shakeTime)
                val duration = shakeDuration
                // No new shake since the last poll, and more than 3500 ms have passed since the
                // first shake, so the session ends.
                if (duration > 3500) {
                    //假如获取不到摇晃的时间 通过总时间间隔判断是否满足要求的时间
                    Logger.log("", duration)
                    lastHandledShake = 0
                    interrupt("NOT_ENOUGH_TIME")
                } else {
                    //只执行一次
                    Logger.log("", 500L)
                    TaskExecutor.remove(this)
                    TaskExecutor.postDelayed( 500, this)
                }
            } else {
                lastHandledShake = mLastShakeTimeMillis
                //只执行一次
                Logger.log("", 500L)
                TaskExecutor.remove(this)
                TaskExecutor.postDelayed( 500, this)
            }
        }
    }

    private fun reset() {
        TaskExecutor.remove(mInterruptRunnable)
        mStartTime = 0
        mTimeOutLimit = 3500
        mStartShakeTimeMillis = 0
        mLastShakeTimeMillis = 0
        mLastShakeTime = 0
        mJustShake = false
        mShakeCount = 0
        mMaxValue = 0f
        // Listeners are cleared too, so start() must add its listener after this call.
        listeners.clear()
    }

    fun addTimeChangeListener(listener: ShakeTimeChangeListener?) {
        listener?.let {
            if (!listeners.contains(it)) {
                listeners.add(it)
            }
        }
    }

    /**
     * 首次摇晃到上一次摇晃的时长 （可用来判断是第几次摇晃）
     */
    val lastShakeTime: Long
        get() = if (mStartShakeTimeMillis == 0L) {
            0
        } else mLastShakeTime

    /**
     * 语义转换，这个方法主要用来过滤未摇晃的概念
     * 用来和 [.shakeTime] 做对比
     */
    val shakeDuration: Long
        get() = if (mStartShakeTimeMillis == 0L) {
            0
        } else System.currentTimeMillis() - mStartShakeTimeMillis

    /**
     * 获取摇晃时长，从首次摇晃到最后一次摇晃的时长
     * 比如摇了3次（摇晃1次，间隔4s,摇晃2次，间隔4s，摇晃3次），这个就是摇晃了8秒
     * 如果只摇了1次 这个就是0，因为没有到两次摇晃，就不算摇晃的时间
     */
    val shakeTime: Long
        get() = if (mStartShakeTimeMillis == 0L) {
            0
        } else mLastShakeTimeMillis - mStartShakeTimeMillis

    /**
     * stop() runs after the listeners have been notified, so they still see the state before the
     * reset.
     */
    fun interrupt(reason: String) {
        for (listener in listeners) {
            listener.onInterrupt(this, reason)
        }
        stop()
    }

    open fun isSuccess(): Boolean {
        // While a timed session is still shaking with a span of 2500 ms or less, this reports
        // failure. Otherwise success depends only on mMaxValue. Example: limit 3500, span 2000,
        // last shake 200 ms ago gives false.
        if (mTimeOutLimit > 0 && shakeTime <= 3000 && isShaking && shakeTime <= 2500) {
            return false
        }
        return if (mMaxValue >= threshold) {
            true
        } else {
            false
        }
    }

    fun onTrigger(event: SensorEvent, maxValue: Float) {
        // Stored before the threshold check, so it holds the value from the latest call, even one
        // below the threshold.
        mMaxValue = maxValue
        if (maxValue < threshold) {
            return
        }
        mShakeCount++
        val now = System.currentTimeMillis()
        if (mStartShakeTimeMillis == 0L) {
            mStartShakeTimeMillis = now
            mLastShakeTimeMillis = now
            mJustShake = true
        } else {
            mJustShake = false
        }
        // Computed before the latest time is updated, so it spans up to the previous shake.
        // Example: shakes at 1000, 3000 and 5000 give lastShakeTime 2000 and shakeTime 4000, and
        // the 4000 also cancels the watchdog.
        mLastShakeTime = mLastShakeTimeMillis - mStartShakeTimeMillis
        mLastShakeTimeMillis = now
        if (shakeTime > 3000) {
            // 已经达成，不用再中断了
            TaskExecutor.remove(mInterruptRunnable)
        }
        for (listener in listeners) {
            listener.onShakeTimeChanged(this, lastShakeTime, shakeTime, event)
        }
    }

    open fun start(listener: ShakeTimeChangeListener? = null, timeOutLimit: Long = 0) {
        reset()
        mStartTime = System.currentTimeMillis()
        mTimeOutLimit = timeOutLimit
        addTimeChangeListener(listener)
        // With a limit of 0, no watchdog runs, and isSuccess skips its shaking check.
        if (timeOutLimit > 0) {
            TaskExecutor.postDelayed( mTimeOutLimit, mInterruptRunnable)
        }
    }

    /**
     * Orders sensors by shakeTime, the span from the first to the latest shake.
     */
    override fun compareTo(other: ShakeSensor): Int {
        return if (shakeTime > other.shakeTime) {
            1
        } else if (shakeTime < other.shakeTime) {
            -1
        } else {
            0
        }
    }

    open fun stop() {
        reset()
    }

    val maxValue: Float
        /**
         * 获取晃动过程中重力方向上计算出来的力的最大值，可用来判断是否有效摇晃
         */
        get() = mMaxValue

    fun hadShake(): Boolean {
        return mStartShakeTimeMillis != 0L
    }

    val isShaking: Boolean
        get() = System.currentTimeMillis() - mLastShakeTimeMillis <= 500L

    fun justShake(): Boolean {
        return mJustShake
    }
}
