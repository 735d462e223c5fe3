/*
 * Login-chain step for a logged-in account flagged as first login but not as a new user. For such
 * an account it opens a profile completion page filled from the login info and registers the start
 * tasks. It then always hands the event on to the next interceptor.
 */
package com.zalbemex.ping.startup.login.interceptor

import android.os.Bundle
import com.zalbemex.ping.startup.api.StartTaskApi
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener
import app.executor.TaskExecutor
import login.Interceptor2
import service.ServiceLocator

/**
 * 当登录的用户为首次登录时，需要进入完善资料页
 *
 */
class FirstLoginUserInterceptor : Interceptor2 {

    override fun intercept(chain: Interceptor2.Chain) {
        val accountEvent = chain.loginEvent()
        val loginInfo = accountEvent.loginInfo
        // Example: isLogin true, firstLogin 1 and isNewUser false open the page; firstLogin 0 or
        // isNewUser true skip straight to proceed.
        if (chain.loginEvent().isLogin && loginInfo.firstLogin == 1 && !loginInfo.isNewUser) {

            val bundle = Bundle()
            bundle.putString("nick_name", loginInfo.nickName)
            bundle.putLong("biubiu_id", loginInfo.userId)
            bundle.putString("url", loginInfo.avatarUrl)
            bundle.putInt("show_my_game", loginInfo.showMyGame)
            bundle.putInt("show_my_group", loginInfo.showMyGroup)
            bundle.putInt("show_my_standings", loginInfo.showMyStanding)
            bundle.putBoolean("extra_ba_anim", true)

            FrameworkFacade.getInstance()
                .getEnvironment()
                .startFragmentForResult(
                    "com.zalbemex.ping.mine.profile.CompleteInformationFragment",
                    bundle,
                    object : IResultListener {
                        override fun onResult(result: Bundle?) {
                            TaskExecutor.post {

                            }
                        }
                    })
            ServiceLocator.get(StartTaskApi::class.java).register()
        }

        // Runs in every case, right after the page is started, so the chain does not wait for the
        // page's result.
        chain.proceed(accountEvent, chain.callback())
    }
}
