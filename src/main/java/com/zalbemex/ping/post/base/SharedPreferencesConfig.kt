/*
 * Holds the module ID and one preference key name as string constants.
 */
package com.zalbemex.ping.post.base

interface SharedPreferencesConfig {

    companion object {

        const val MODULE_ID = "com.zalbemex.ping.post"

        const val SHOW_PUBLISH_TOPIC_SEARCH_TIPS = "show_publish_topic_search_tips"

    }
}
