/*
 * Callbacks for a login that succeeds, fails or is cancelled.
 */
package login2

import com.zalbemex.ping.account.model.LoginInfo

public interface LoginListener {
    fun onLoginSuccess(info: LoginInfo)

    fun onFailed(e: Exception)

    fun onCancel()
}
