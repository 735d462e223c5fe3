/*
 * Contract for sending a named business event with optional string parameters.
 */
package app.stats

interface EventReporter {
    fun report(business: String, paramsMap: Map<String, String>?)
}
