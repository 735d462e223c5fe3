/*
 * Mutable holder of an Int scene, defaulting to 0, and two optional strings.
 */
package sdk.init2

class ReportParams {
    var scene: Int = 0
    var source: String? = null
    var code: String? = null
}
