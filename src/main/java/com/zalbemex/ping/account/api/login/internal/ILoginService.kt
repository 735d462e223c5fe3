/*
 * Contract for the login service. It covers initialisation, login and logout, session and token
 * queries, phone binding, and profile updates that answer through ResultCallback.
 * ILoginService$$AxisBinder supplies LoginServiceImpl as its implementation.
 */
package com.zalbemex.ping.account.api.login.internal

import androidx.annotation.Keep
import com.zalbemex.ping.account.model.LoginInfo
import login.Interceptor2
import login2.LoginListener
import login2.ResultCallback

@Keep
interface ILoginService {

    fun init()

    fun isInit(): Boolean

    fun login()

    fun checkSessionValid(): Boolean

    fun login(callback: LoginListener)

    fun logout()

    fun autoLogin()

    fun bindPhone()

    fun isLogin(): Boolean

    fun getToken(): String?

    fun getUserInformation(): LoginInfo?

    fun getSavedUserInformation(): LoginInfo?

    fun enterAccountAndSafe()

    fun addInitCompletedTask(runnable: Runnable)

    fun updateLoginPage(map: Map<String?, String?>?)

    fun updateThirdLoginState(map: Map<String?, Boolean?>?)

    fun updateLoginInfo(loginInfo: LoginInfo)

    fun addLoginInterceptor(interceptor: Interceptor2)

    fun updateUserInfo(nick: String, gender: Int, avatar: String, callback: ResultCallback<Int?>)

    fun updateNickName(name: String, callback: ResultCallback<Int?>)

    fun updateGender(gender: Int, callback: ResultCallback<Int>)

    fun updateUserPicUrl(avatarUrl: String, callback: ResultCallback<Int?>)
}
