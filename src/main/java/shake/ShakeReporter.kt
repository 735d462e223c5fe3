/*
 * Turns the state of every ShakeSensor into a flat string map under a fixed action name, and logs
 * it through Logger.
 */
package shake

import logging.Logger

object ShakeReporter {
    fun buildParams(sensors: ShakeSensorManager, status: String): Map<String, String?> {
        val map: MutableMap<String, String?> = HashMap()
        map["action"] = "one_privacy_shake"
        map["status"] = status
        // A START report carries only the action and status entries. No per-sensor data is added.
        if (status == "START") {
            return map
        }
        for (shakeSensor in sensors.shakeSensors) {
            // Keys are prefixed with the sensor type, so a type "acc" yields "acc_shaking" and
            // similar keys. Two sensors with the same type overwrite each other's entries.
            val key = shakeSensor.sensorType
            map[key + "_justShake"] = java.lang.String.valueOf(shakeSensor.justShake())
            map[key + "_shaking"] = java.lang.String.valueOf(shakeSensor.isShaking)
            map[key + "_success"] = java.lang.String.valueOf(shakeSensor.isSuccess())
            map[key + "_shakeTime"] = java.lang.String.valueOf(shakeSensor.shakeTime)
            map[key + "_shakeDuration"] = java.lang.String.valueOf(shakeSensor.shakeDuration)
            map[key + "_shakeMaxValue"] = java.lang.String.valueOf(shakeSensor.maxValue)
        }
        return map
    }

    fun report(sensors: ShakeSensorManager, status: String): Map<String, String?> {
        val map = buildParams(sensors, status)
        // The map is logged with an empty tag and also returned, so callers can reuse the same
        // parameters.
        Logger.log("", map)
        return map
    }
}
