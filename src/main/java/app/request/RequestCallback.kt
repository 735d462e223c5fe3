/*
 * Declares start, success and failure hooks, none taking arguments.
 */
package app.request

interface RequestCallback {
    /**
     * 返回失败
     */
    fun onFailure()

    fun onStart()

    /**
     * 返回成功
     */
    fun onSuccess()
}
