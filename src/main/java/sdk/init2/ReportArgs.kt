/*
 * Mutable holder of four optional strings, all null until set.
 */
package sdk.init2

class ReportArgs {
    var message: String? = null
    var code: String? = null
    var source: String? = null
    var scene: String? = null
}
