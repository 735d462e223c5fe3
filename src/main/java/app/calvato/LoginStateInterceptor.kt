/*
 * Publishes the login state to MagaManager as the global properties st and biuid and notifies it
 * that the account changed. It then sets or removes the AgooApi alias and passes the event on. A
 * logged-out event maps to id 0 and an empty ticket.
 */
package app.calvato

import android.text.TextUtils
import com.zalbemex.ping.agoo.api.AgooApi
import com.r2.diablo.arch.component.maso.core.base.MagaManager
import login.Interceptor2
import service.ServiceLocator

class LoginStateInterceptor: Interceptor2 {

    override fun intercept(chain: Interceptor2.Chain) {
        val event = chain.loginEvent()
        val ucid: Long
        val ast: String
        if (event.isLogin) {
            ucid = event.loginInfo.userId
            ast = event.loginInfo.serviceTicket
        } else {
            ucid = 0
            ast = ""
        }
        MagaManager.registerGlobalProperty(
            "st",
            if (TextUtils.isEmpty(ast)) "" else ast
        )
        MagaManager.registerGlobalProperty("biuid", ucid.toString())
        MagaManager.onAccountStatusChangedNotify(ucid, if (TextUtils.isEmpty(ast)) "" else ast)
        val sb = StringBuilder()
        sb.append("NewLoginTag onLoginStateChanged, udpate MAGA state:")
            .append(event)
        // The alias is the user id as decimal text, so 12345 becomes "12345". A logout removes the
        // alias instead of setting it.
        if (event.isLogin) {
            val alias = ucid.toString()
            ServiceLocator.get(AgooApi::class.java).setAlias(alias)
        } else {
            ServiceLocator.get(AgooApi::class.java).removeAlias()
        }

        chain.proceed(event, chain.callback())
    }
}
