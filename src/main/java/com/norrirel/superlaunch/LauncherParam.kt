/*
 * Holds launch-wide settings in one process-wide object: a start time, security and performance
 * settings, the ZenlaRex adapter, a monitor adapter, an RP business id and a choreographer flag.
 * Each field is mutable and can be set on its own or all together through init.
 */
package com.norrirel.superlaunch

import com.norrirel.superlaunch.stat.SuperLaunchMonitorAdapter
import com.r2.diablo.base.perf.PerformanceSettings
import com.r2.diablo.base.security.DiablobaseSecuritySettings

/**
 * 初始化统一配置
 */
object LauncherParam {

    var startTime: Long?=0L

    var diablobaseSecuritySettings: DiablobaseSecuritySettings? = null

    var zenlarexAdapter: IZenlarexAdapter? = null

    var superLaunchMonitorAdapter: SuperLaunchMonitorAdapter? = null

    var apmSettings: PerformanceSettings? = null

    var rpBizId: String? = null

    var isChoreographer = false

    fun init(
        startTime: Long? = 0L,
        diablobaseSecuritySettings: DiablobaseSecuritySettings? = null,
        zenlarexAdapter: IZenlarexAdapter? = null,
        superLaunchMonitorAdapter: SuperLaunchMonitorAdapter? = null,
        apmSettings: PerformanceSettings? = null,
        rpBizId: String? = null,
        isChoreographer: Boolean = false
    ) {
        // Every field is overwritten, so an argument left out resets its field to its default (0L,
        // null or false) rather than keeping an earlier value.
        this.startTime = startTime
        this.diablobaseSecuritySettings = diablobaseSecuritySettings
        this.zenlarexAdapter = zenlarexAdapter
        this.superLaunchMonitorAdapter = superLaunchMonitorAdapter
        this.apmSettings = apmSettings
        this.rpBizId = rpBizId
        this.isChoreographer = isChoreographer
    }

}
