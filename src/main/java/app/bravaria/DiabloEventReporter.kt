/*
 * Passes each reported event to DiabloBravaRia.logEvent; creating an instance turns on its debug
 * flag.
 */
package app.bravaria

import app.stats.EventReporter
import com.r2.diablo.sdk.bravaria.DiabloBravaRia

class DiabloEventReporter : EventReporter {
    init {
        DiabloBravaRia.debugEnabled = true
    }

    override fun report(business: String, paramsMap: Map<String, String>?) {
        // A null map is logged as an empty one.
        DiabloBravaRia.logEvent(business, paramsMap ?: emptyMap())
    }
}
