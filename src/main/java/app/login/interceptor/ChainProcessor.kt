/*
 * Links the registered login interceptors into a chain. Each proceed call runs the interceptor at
 * index and hands it a new chain placed one step further, carrying the given event and listener.
 */
package app.login.interceptor

import app.account.event.UserLoginEvent
import login.Interceptor2
import login2.LoginListener

class ChainProcessor(
    private val userLoginEvent: UserLoginEvent,
    private val loginCallback: LoginListener,
    private val index: Int
) : Interceptor2.Chain {
    override fun proceed(loginEvent: UserLoginEvent, callback: LoginListener) {
        // Past the terminal interceptor, proceed does nothing.
        if (index < InterceptorRegistry.interceptorCount) {
            val interceptor = InterceptorRegistry.getInterceptor(index)
            interceptor.intercept(ChainProcessor(loginEvent, callback, index + 1))
        }
    }

    override fun callback(): LoginListener = loginCallback

    override fun loginEvent(): UserLoginEvent = userLoginEvent
}
