/*
 * Ends the login chain by reporting the event's login info as success, without calling proceed.
 */
package app.login.interceptor

import login.Interceptor2

class TerminalInterceptor : Interceptor2 {

    override fun intercept(chain: Interceptor2.Chain) {
        chain.callback().onLoginSuccess(chain.loginEvent().loginInfo)
    }
}
