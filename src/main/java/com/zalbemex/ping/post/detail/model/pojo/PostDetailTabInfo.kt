/*
 * Holds one post-detail tab's display name and id, plus a mutable post id, tip drawable and
 * optional comment count.
 */
package com.zalbemex.ping.post.detail.model.pojo

class PostDetailTabInfo(private val tabName: String, val tabId: Int) {
    var postId: Long = 0
    var tipDrawableResId: Int = 0
    var extraInfo: ExtraInfo? = null
    fun getTabName(): String {
        return tabName
    }

    class ExtraInfo {
        var commentCount: Long = 0
    }

    companion object {
        const val TAB_ID_RECOMMEND = 1
        const val TAB_ID_COMMENT = 2
    }
}
