package com.zalbemex.ping.topic.topicdetail.pojo

import androidx.annotation.Keep
import messagebox.item.MsgItem

/**
 * The title row of one wind vane (风向标) in the topic focus list; the topics under it follow as
 * RelatedTopicItem rows.
 */
@Keep
class ZenlaRexTitleItem : MsgItem {
    var name: String? = null // 风向标名称
    var id: Long = 0 // 风向标Id
    var latestStartTime: Long = 0
    var weights: Long = 0 // 风向标权重

    override val itemType: Int
        get() = TYPE_TITLE

    companion object {
        /**
         * ZenlaRexTitleProvider draws the rows of this item type.
         */
        const val TYPE_TITLE = 1
    }
}
