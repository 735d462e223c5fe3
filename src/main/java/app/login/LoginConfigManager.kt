/*
 * Wires login behaviour into the login service and into two dynamic config keys. init registers
 * three interceptors in this order: state, cookie, then first-login user. It also queues
 * initLoginConfig to run when the login service finishes initialising. That step applies the
 * current config values and subscribes to later changes, and both paths feed the same apply
 * functions. Config text is parsed as JSON, and parse failures are logged.
 */
package app.login

import com.alibaba.fastjson.JSON
import com.zalbemex.ping.account.api.login.internal.ILoginService
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.zalbemex.ping.startup.login.interceptor.FirstLoginUserInterceptor
import com.r2.diablo.arch.library.base.util.JsonUtil
import app.calvato.LoginCookieInterceptor
import app.calvato.LoginStateInterceptor
import logging.LogUtil
import service.ServiceLocator
import java.util.HashMap

object LoginConfigManager {

    private fun initLoginConfig() {
        // Current values are applied before the listeners are added, so an existing value takes
        // effect even if it never changes later.
        applyThirdLoginDisableList(DynamicConfigCenter.getInstance().getString("thirdLoginDisableList"))
        applyLoginPageText(DynamicConfigCenter.getInstance().getString("loginPageTextConfig"))
        DynamicConfigCenter.getInstance().addConfigListener("thirdLoginDisableList") { namespace, content -> onThirdLoginDisableChanged(namespace, content) }
        DynamicConfigCenter.getInstance().addConfigListener("loginPageTextConfig") { namespace, content -> onLoginPageTextChanged(namespace, content) }
    }

    private fun onThirdLoginDisableChanged(namespace: String?, content: String?) {
        applyThirdLoginDisableList(content)
    }

    private fun onLoginPageTextChanged(namespace: String?, content: String?) {
        applyLoginPageText(content)
    }

    fun addInitTask() {
        ServiceLocator.get(ILoginService::class.java).addInitCompletedTask {
            initLoginConfig()
        }
    }


    fun addLoginInterceptors() {
        ServiceLocator.get(ILoginService::class.java).apply {
            addLoginInterceptor(LoginStateInterceptor())
            addLoginInterceptor(LoginCookieInterceptor())
            addLoginInterceptor(FirstLoginUserInterceptor())
        }
    }

    fun init() {
        addLoginInterceptors()
        addInitTask()
    }

    fun applyLoginPageText(content: String?) {
        if (content == null || content.isEmpty()) return
        try {
            val configs = JSON.parseObject(content)
            val map = LinkedHashMap<String?, String?>()
            for (key in configs.keys) {
                // Every value is turned into text. For example, {"title":"Hi","n":3} becomes
                // {title="Hi", n="3"}, and a JSON null becomes the text "null".
                map[key] = "" + configs[key]
            }
            ServiceLocator.get(ILoginService::class.java)?.apply {
                updateLoginPage(map)
            }
        } catch (e: Exception) {
            LogUtil.logThrowable(e)
        }
    }

    fun applyThirdLoginDisableList(content: String?) {
        if (content == null || content.isEmpty()) return
        try {
            val list = JsonUtil.deserializeList(
                content,
                String::class.java
            ) ?: return
            val service = ServiceLocator.get(ILoginService::class.java)
            service.updateThirdLoginState(HashMap<String?, Boolean?>().apply {
                // Each listed name maps to false, so ["a","b"] sends {a=false, b=false}. Names not
                // in the list are not sent at all.
                for (app: String in list) {
                    put(app, false)
                }
            })
        } catch (e: Exception) {
            LogUtil.logThrowable(e)
        }
    }
}
