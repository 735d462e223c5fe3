/*
 * Registers itself with the Android SensorManager for the accelerometer, magnetic-field and
 * gyroscope sensors at normal delay. It forwards every event and accuracy change, unfiltered, to
 * each ShakeSensor in the list. It also combines the sensors' states into single-trigger and
 * all-success answers. start() must run before stop(), because stop() dereferences the
 * SensorManager obtained there.
 */
package shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.r2.diablo.oneprivacy.shake.AccelerometerShakeSensor
import com.r2.diablo.oneprivacy.shake.ShakeObserver

class ShakeSensorManager(private val context: Context, val shakeSensors: List<ShakeSensor>) :
    SensorEventListener {
    private var sensorManager: SensorManager? = null
    /**
     * True only when exactly one sensor has just made its first shake and no other sensor has
     * shaken at all. Example: A just shook while B and C never did gives true. If B had already
     * shaken, or both A and B just shook, the result is false.
     */
    val isSingleTrigger: Boolean
        get() {
            var trigger: ShakeSensor? = null
            var count = 0
            for (sensor in shakeSensors) {
                if (sensor.justShake()) {
                    count++
                    trigger = sensor
                } else if (sensor.hadShake()) {
                    return false
                }
            }
            if (count == 1) {
                for (sensor in shakeSensors) {
                    if (sensor != trigger && sensor.hadShake()) {
                        return false
                    }
                }
                return true
            }
            return false
        }
    /**
     * Every sensor must pass isSuccess. An empty list yields true.
     */
    val isAllSuccess: Boolean
        get() {
            for (sensor in shakeSensors) {
                if (!sensor.isSuccess()) {
                    return false
                }
            }
            return true
        }

    fun start(listener: ShakeObserver, timeOutLimit: Long) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer: Sensor? = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetic: Sensor? = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val gyroscope: Sensor? = sensorManager!!.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        sensorManager!!.registerListener(
            this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager!!.registerListener(
            this, magnetic, SensorManager.SENSOR_DELAY_NORMAL
        )
        sensorManager!!.registerListener(
            this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL
        )
        // START is reported before any sensor is started, so the report carries no per-sensor
        // values.
        listener.onShakeStat(this, "START")
        for (sensor in shakeSensors) {
            // Only accelerometer sensors get the timeout. The others start with limit 0, so they
            // never schedule the interrupt watchdog.
            if (sensor is AccelerometerShakeSensor) {
                //只对重力感应监听超时
                sensor.start(listener, timeOutLimit, )
            } else {
                sensor.start(listener)
            }
        }
    }

    fun stop() {
        for (sensor in shakeSensors) {
            sensor.stop()
        }
        sensorManager!!.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        for (shakeSensor in shakeSensors) {
            shakeSensor.onAccuracyChanged(sensor, accuracy)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        for (shakeSensor in shakeSensors) {
            shakeSensor.onSensorChanged(event)
        }
    }
}
