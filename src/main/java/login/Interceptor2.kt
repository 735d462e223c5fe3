/*
 * Defines a login interception chain. Each interceptor reads the event and callback from Chain and
 * may call proceed to pass them onward.
 */
package login

import app.account.event.UserLoginEvent
import login2.LoginListener

interface Interceptor2 {
    interface Chain {
        fun loginEvent(): UserLoginEvent
        fun callback(): LoginListener
        fun proceed(loginEvent: UserLoginEvent, callback: LoginListener)
    }

    fun intercept(chain: Chain)
}
