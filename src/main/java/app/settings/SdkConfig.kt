/*
 * Process-wide holder for SDK startup settings. configure replaces every field in one call, and
 * the private setters mean no other code can change them. Any argument left out falls back to its
 * default, so a later call that omits a value clears what an earlier call set.
 */
package app.settings

import com.r2.diablo.base.perf.PerformanceSettings
import com.r2.diablo.base.security.DiablobaseSecuritySettings
import launchmonitor.LaunchMonitorAdapter

object SdkConfig {
    /**
     * Starts at 0 rather than null before configure runs.
     */
    var startTime: Long? = 0
        private set

    var securitySettings: DiablobaseSecuritySettings? = null
        private set

    var zenlarexAdapter: SdkHost? = null
        private set

    var launchMonitorAdapter: LaunchMonitorAdapter? = null
        private set

    var apmSettings: PerformanceSettings? = null
        private set

    var rpBizId: String? = null
        private set

    /**
     * 是否设置为 Choreographer 模式
     */
    var choreographerEnabled: Boolean = false
        private set

    /**
     * Stays 0 until configure runs, where this value defaults to 2000.
     */
    var onApmOnFinishedTimeOut = 0
        private set

    fun configure(
        startTime: Long? = 0,
        diablobaseSecuritySettings: DiablobaseSecuritySettings? = null,
        zenlarexAdapter: SdkHost? = null,
        superLaunchMonitorAdapter: LaunchMonitorAdapter? = null,
        apmSettings: PerformanceSettings? = null,
        rpBizId: String? = null,
        isChoreographer: Boolean = false,
        onApmOnFinishedTimeOut: Int = 2000,
    ) {
        this.startTime = startTime
        this.securitySettings = diablobaseSecuritySettings
        this.zenlarexAdapter = zenlarexAdapter
        this.launchMonitorAdapter = superLaunchMonitorAdapter
        this.apmSettings = apmSettings
        this.rpBizId = rpBizId
        this.choreographerEnabled = isChoreographer
        this.onApmOnFinishedTimeOut = onApmOnFinishedTimeOut
    }
}
