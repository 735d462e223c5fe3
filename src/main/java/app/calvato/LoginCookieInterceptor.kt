/*
 * Writes the user id and service ticket as client cookies on every domain from CookieDomainUtil,
 * then passes the login event on down the chain. A logged-out event writes uid 0 and a null
 * ticket.
 */
package app.calvato

import android.app.Application
import app.util.WebCookieUtil
import core.PingCore
import com.zalbemex.ping.hybrid.cookie.CookieDomainUtil
import login.Interceptor2

class LoginCookieInterceptor: Interceptor2 {

    override fun intercept(chain: Interceptor2.Chain) {
        val event = chain.loginEvent()
        val ucid: Long
        val ast: String?
        if (event.isLogin) {
            ucid = event.loginInfo.userId
            ast = event.loginInfo.serviceTicket
        } else {
            ucid = 0
            ast = null
        }
        val domains = CookieDomainUtil.getDomains()
        val context: Application = PingCore.getInstance().application
        for (domain in domains) {
            WebCookieUtil.setClientCookie(context, domain, "x-mg-uid", ucid.toString())
            WebCookieUtil.setClientCookie(context, domain, "x-mg-ast", ast)
        }
        // The cookies are already written for every domain before the chain continues.
        chain.proceed(event, chain.callback())
        val sb = StringBuilder()
        sb.append("NewLoginTagupdate cookie ucid:").append(ucid)
            .append(", ast:").append(ast)
    }

}
