/*
 * Implements the PowerPageApi service, registered through @ServiceRegister, as a thin forwarder.
 * Each navigation method calls the matching PowerPageManager companion function, and jumpto opens
 * the same local-mock page as jumpToLocalMock.
 */
package com.zalbemex.boom.powerpage

import android.app.Application
import com.zalbemex.boom.powerpage.api.PowerPageApi
import com.r2.diablo.arch.componnent.axis.AbsAxis
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister

@ServiceRegister(value = PowerPageApi::class)
class PowerPageApiImpl : AbsAxis(), PowerPageApi {

    override fun jumpToMtop() {
        PowerPageManager.jumpToMtop()
    }

    override fun jumpToRemote() {
        PowerPageManager.jumpToRemote()
    }

    override fun jumpToLocalApi() {
        PowerPageManager.jumpToLocalApi()
    }

    override fun jumpToMtopMock() {
        PowerPageManager.jumpToMtopMock()
    }

    override fun jumpToLocalMock() {
        PowerPageManager.jumpToLocalMock()
    }

    override fun jumpToAdat(sceneType: Int) {
        PowerPageManager.jumpToAdat(sceneType)
    }

    override fun jumpToSearchMockFragment() {
        PowerPageManager.jumpToSearchMockFragment()
    }

    override fun jumpto() {
        PowerPageManager.jumpToLocalMock()
    }

    /**
     * Sets up the container configuration before registering the native component manifest.
     */
    override fun init(application: Application) {
        PowerPageManager.initPowerPageConfig(application)
        PowerPageManager.registerNativeComponents()
    }
}
