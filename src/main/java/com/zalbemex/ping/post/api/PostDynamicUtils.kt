/*
 * Reads the feed time-hiding config from the dynamic config center, parses it from JSON and caches
 * the result in a companion field.
 */
package com.zalbemex.ping.post.api

import com.vellatia.commonlibrary.util.JsonUtil
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.zalbemex.ping.post.api.model.pojo.RecSceneHideTimeConfig

/**
 * 用于方便快捷地获取动态配置中心的数据<br/>
 * [PostDef.DynamicConfigKey]
 */
class PostDynamicUtils {

    companion object {

        private var cachedConfig: RecSceneHideTimeConfig? = null

        /**
         * 社区大推荐信息流时间隐藏配置数据
         */
        fun getRecSceneHideTimeConfig(): RecSceneHideTimeConfig {
            // Loaded on the first call only; later changes in the config center are not picked up.
            if(cachedConfig == null) {
                val json = DynamicConfigCenter.getInstance().getString(PostDef.DynamicConfigKey.SOCIAL_FEED_TIME_HIDDEN)
                var config : RecSceneHideTimeConfig? = JsonUtil.deserialize(json, RecSceneHideTimeConfig::class.java)
                // 如果反序列化结果为空，则创建一个默认的配置类
                if(config == null) {
                    // A null result falls back to a default-constructed config, so callers never
                    // get null.
                    config = RecSceneHideTimeConfig()
                }
                cachedConfig = config
            }
            return cachedConfig!!
        }
    }
}
