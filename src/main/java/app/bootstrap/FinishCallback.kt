/*
 * Callback that DeferredStarter.startOnce invokes at the end of every call.
 */
package app.bootstrap

interface FinishCallback {

    fun onFinish()

}
