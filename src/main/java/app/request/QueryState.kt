/*
 * Holds mutable query fields; position defaults to -1, version to "7.1".
 */
package app.request

class QueryState {
    var position = -1
    var tag = ""
    var name = ""
    var version = "7.1"
}
