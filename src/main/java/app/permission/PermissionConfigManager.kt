/*
 * Keeps one process-wide permission config, replaced by Gson-parsed JSON on each updateRules call
 * and read back through getConfig on the shared instance.
 */
package app.permission

import android.text.TextUtils
import com.google.gson.Gson
import com.r2.diablo.oneprivacy.permission.impl.request.PermissionConfig
import logging.Logger
import sync.ConfigSync

/**
 * desc :权限救助配置管理
 */
class PermissionConfigManager {

    private var config: PermissionConfig = PermissionConfig()

    companion object {
        private val mLogTag = "PermissionConfigManager"
        private val instance = PermissionConfigManager()

        @JvmStatic
        fun getInstance(): PermissionConfigManager {
            return instance
        }
    }

    /**
     * 更新权限救助配置
     * @param config string
     */
    fun updateRules(config: String) {
        if (TextUtils.isEmpty(config)) {
            Logger.error("$mLogTag#updateRules: config is empty!")
        } else {
            try {
                // A parse failure is logged and the previous config object stays in place.
                this.config = Gson().fromJson(config, PermissionConfig::class.java)
            } catch (e: Throwable) {
                Logger.error("$mLogTag#updateRules: update config rules failed!")
            }
            // Inside this method `config` is the String parameter, which shadows the property, so
            // the raw input text is logged.
            Logger.debug("${config}")
        }

        // Runs for empty and unparseable input too, and passes the raw String parameter rather
        // than the parsed object.
        ConfigSync.getInstance().onConfigChanged(config)
    }

    fun getConfig(): PermissionConfig {
        return this.config
    }

}
