/*
 * Axis contract for Application-level initialisation and navigation into debug, remote, Mtop and
 * mock example pages; the axis binder supplies PowerPageApiImpl as its implementation.
 */
package com.zalbemex.boom.powerpage.api

import android.app.Application
import com.r2.diablo.arch.componnent.axis.IAxis

interface PowerPageApi :IAxis{

    fun init (context: Application)

    fun jumpto()


    fun jumpToAdat(sceneType: Int)

    /**
     * 接入远程Remote的调试能力
     */
    fun jumpToRemote()

    fun jumpToMtop()

    /**
     * 本地API示例
     */
    fun jumpToLocalApi()

    /**
     * 本地Mock示例
     */
    fun jumpToLocalMock()

    /**
     * 远程Mock示例
     */
    fun jumpToMtopMock()

    fun jumpToSearchMockFragment()



}
