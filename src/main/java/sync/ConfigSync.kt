/*
 * Keeps one process-wide instance that remembers the newest config text passed to onConfigChanged;
 * other threads read it through lastConfig.
 */
package sync

import logging.Logger

/**
 * 远程配置变更的记录：保存最近一次收到的配置
 */
class ConfigSync private constructor() {
    @Volatile
    var lastConfig: String? = null
        private set

    fun onConfigChanged(config: String) {
        lastConfig = config
        Logger.log("ConfigSync", "config changed", config.length)
    }

    companion object {
        private val instance = ConfigSync()

        @JvmStatic
        fun getInstance(): ConfigSync = instance
    }
}
