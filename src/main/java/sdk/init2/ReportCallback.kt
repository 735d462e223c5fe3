package sdk.init2

interface ReportCallback {
    /**
     * code is the origin of the result (SERVER, CLIENT, SDK or COMPLETE) and sdk the stage; source
     * and scene carry the result's own code and message, which may be missing.
     */
    fun report(code: String, sdk: Int, source: String?, scene: String?)
}
