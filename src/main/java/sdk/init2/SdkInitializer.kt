/*
 * Sets up the SDK agent in a fixed order. It first initialises the agent with the context, then
 * registers the configured app key. Finally it passes one SdkContext that combines the user
 * config, init config and a logger.
 */
package sdk.init2

import android.content.Context
import com.zalbemex.ping.business.base.config.ConfigService
import service.ServiceLocator
import sdkagent.SdkAgent
import sdkconfig.InitConfig
import sdkconfig.SdkContext
import sdkconfig.SdkLog
import sdkconfig.UserConfig

object SdkInitializer {
    /**
     * 初始化 SDK
     */
    fun initialize(context: Context) {
        // Runs before any key or configuration call reaches SdkAgent.
        SdkAgent.init(context)
        val configService = ServiceLocator.getService(ConfigService::class.java)
        val appKey: String = configService.getConfigValue("appKey")
        // The same key is registered under slots 0, 1 and 2.
        SdkAgent.setAppKey(0, appKey)
        SdkAgent.setAppKey(1, appKey)
        SdkAgent.setAppKey(2, appKey)

        val initConfig = InitConfig()
        initConfig.setBusinessEnv(false)
        initConfig.setBizType(29)

        val agentConfig: UserConfig = SdkUserConfig(context)
        agentConfig.setMode(0)

        // Configuration is passed last, after the agent has been initialised and given its keys.
        SdkAgent.configure(
            SdkContext(
                context,
                agentConfig,
                initConfig,
                SdkLog()
            )
        )
    }

    /**
     * UserConfig whose getUserId always returns an empty string.
     */
    class SdkUserConfig(context: Context): UserConfig(context) {
        override fun getUserId(): String {
            return ""
        }

    }

}
