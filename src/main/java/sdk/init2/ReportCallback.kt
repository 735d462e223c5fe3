package sdk.init2

interface ReportCallback {
    /**
     * All arguments are non-null, and scene is an Int, as in ReportParams.
     */
    fun report(source: String, scene: Int, code: String, msg: String)
}
