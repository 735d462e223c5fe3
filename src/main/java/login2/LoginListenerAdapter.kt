/*
 * LoginListener base that only logs cancel and failure, leaving success abstract.
 */
package login2

import logging.Logger

public abstract class LoginListenerAdapter : LoginListener {
    override fun onCancel() {
        Logger.info("Login cancel")
    }

    override fun onFailed(e: Exception) {
        Logger.error("Login onFailed:$e")
    }
}
