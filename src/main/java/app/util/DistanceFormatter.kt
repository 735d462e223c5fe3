/*
 * Turns metres into kilometre text, rounding up to one decimal. For example, 1234 gives "1.3km",
 * and anything below 100 m gives a fixed text.
 */
package app.util

import java.math.RoundingMode
import java.text.DecimalFormat

object DistanceFormatter {

    fun formatDistance(distance: Float): String {
        val distanceKm = distance / 1000
        val format = DecimalFormat("#.#")
        format.roundingMode = RoundingMode.CEILING
        if (distanceKm < 0.1) {
            return "0.1km以内"
        }
        val distanceStr = format.format(distanceKm)
        return "${distanceStr}km"
    }

}
