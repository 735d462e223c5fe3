/*
 * Sets up the uploader SDK's global state from the app context and the config service. init first
 * stores the context, then copies the configured appKey into element slots 0, 1 and 2. It then
 * builds a log object and an environment object. Finally it registers these together with a
 * statistics object as one dependency, which the existing comment marks as the signal that setup
 * is done.
 */
package com.zalbemex.ping.authenticate

import android.content.Context
import com.zalbemex.ping.business.base.config.ConfigService
import com.zalbemex.ping.business.base.localservice.GlobalServices
import com.brinoro.export.UploaderGlobal
import com.brinoro.portal.UploaderDependencyImpl
import com.brinoro.portal.UploaderEnvironmentImpl2
import com.brinoro.portal.UploaderLogImpl
import com.brinoro.portal.UploaderStatisticsImpl

object AruploadManager {
    /**
     * ald阿里上报sdk
     */
    fun init(context: Context?) {
        UploaderGlobal.setContext(context)
        val environment = 0
        // This relies on ConfigService already being registered in GlobalServices, and appKey is
        // read again on every init call.
        val configService = GlobalServices.get(ConfigService::class.java)
        val appKey: String = configService.getConfigValue("appKey")
        // 同一个 appKey 写入元素 0、1、2
        UploaderGlobal.putElement(0, appKey)
        UploaderGlobal.putElement(1, appKey)
        UploaderGlobal.putElement(2, appKey)

        // 日志控制，告知SDK是否开启日志。
        val log = UploaderLogImpl()
        log.setEnableTLog(false)
        // TLog output is switched off, and the level passed to enable is used exactly as written.
        log.enable(29)

        // 告知SDK当前环境。
        val uploaderEnvironment: UploaderEnvironmentImpl2 =
            object : UploaderEnvironmentImpl2(context) {
                // 设置uid，告知SDK用户ID。
                override fun getUserId(): String = ""
            }.apply {
                // The environment value is set on the anonymous subclass, so its getUserId
                // override and the environment go into the dependency as one object.
                setEnvironment(environment)
            }

        // 告知SDK初始化完成
        UploaderGlobal.putDependency(
            UploaderDependencyImpl(context, uploaderEnvironment, log, UploaderStatisticsImpl())
        )
    }

}
