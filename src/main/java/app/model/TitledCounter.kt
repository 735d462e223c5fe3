/*
 * Mutable holder of an optional title and a count starting at zero.
 */
package app.model

class TitledCounter {

    var title: String? = null

    var count = 0

}
