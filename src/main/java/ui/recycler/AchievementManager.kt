package ui.recycler

import com.vellatia.commonlibrary.util.JsonUtil
import com.zalbemex.ping.business.base.declare.DeclareConfig
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.zalbemex.ping.post.api.model.pojo.AchievementConfig

/**
 * Page links and lists the dynamic config centre hands out: the achievement pages (an
 * [AchievementConfig] JSON object; empty fields fall back to its default links), the declare
 * (reaction) configs of the like bar (a JSON array of [DeclareConfig]) and the topic page prefixes.
 */
object AchievementManager {

    private const val KEY_ACHIEVEMENT_CONFIG = "achievement_config"
    private const val KEY_DECLARE_CONFIG = "declare_config"
    private const val KEY_TOPIC_URL_PREFIX = "topic_url_prefix"
    private const val KEY_TOPIC_TREE_URL_PREFIX = "topic_tree_url_prefix"
    private const val DEFAULT_TOPIC_URL_PREFIX =
        "https://m.app.example/public/def/topicdetail.html?ui_fullscreen=true&topicId="
    private const val DEFAULT_TOPIC_TREE_URL_PREFIX =
        "https://m.app.example/public/def/topictree.html?ui_fullscreen=true&topicId="

    private var declareJson: String? = null
    private var declareConfigs: List<DeclareConfig> = emptyList()

    val config: AchievementConfig
        get() = JsonUtil.deserialize(
            DynamicConfigCenter.getInstance().getString(KEY_ACHIEVEMENT_CONFIG),
            AchievementConfig::class.java
        ) ?: AchievementConfig()

    /** Parsed again only when the configured text changes; absent or malformed gives an empty list. */
    @Synchronized
    fun getDeclareConfigs(): List<DeclareConfig> {
        val json = DynamicConfigCenter.getInstance().getString(KEY_DECLARE_CONFIG)
        if (json != declareJson) {
            declareConfigs = JsonUtil.deserializeList(json, DeclareConfig::class.java) ?: emptyList()
            declareJson = json
        }
        return declareConfigs
    }

    /** The configs by type; where several share a type, the last one wins. */
    fun getDeclareConfigMap(): Map<Int, DeclareConfig> = getDeclareConfigs().associateBy { it.type }

    fun getTopicUrlPrefix(): String =
        DynamicConfigCenter.getInstance().getStringOrDefault(KEY_TOPIC_URL_PREFIX, DEFAULT_TOPIC_URL_PREFIX)

    fun getTopicTreeUrlPrefix(): String =
        DynamicConfigCenter.getInstance().getStringOrDefault(KEY_TOPIC_TREE_URL_PREFIX, DEFAULT_TOPIC_TREE_URL_PREFIX)
}
