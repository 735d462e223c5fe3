/*
 * Declares the contract of an editor that combines text, emoji and topics, limited by maximum text
 * length, topic count and topic text length. It reports changes through OnTopicListener and
 * OnTopicEditListener. Background, foreground and selection changes are passed in by the host.
 */
package com.zalbemex.ping.topic.widget

import android.util.AttributeSet
import com.zalbemex.ping.commonobject.recommend.Emoji
import com.zalbemex.ping.topic.model.Topic

/**
 * 话题锻造编辑接口
 **/
interface TopicEditable {
    fun addEmoji(emoji: Emoji): Boolean

    fun getFormatText(): String

    fun getContentText(): String

    fun addTopic(topic: Topic): Boolean

    fun getTopicList(): List<Topic>

    //设置外部设置过来的话题（编辑状态才有）
    fun setTopicList(topicList: List<Topic>)

    var maxTextLength: Int

    var maxTopicCount: Int

    var maxTopicTextLength: Int

    var topicTextColor: Int

    var onTopicListener: OnTopicListener?

    var onTopicEditListener: OnTopicEditListener?

    fun startEditTopic()

    /**
     * Implementations may throw these reflection exceptions while applying the attribute set.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun init(attrs: AttributeSet?)

    fun onBackground()

    fun onForeground()

    fun updateEmojiEdit()

    //当用户点击,键盘被收起后光标有变化时回调
    fun onSelectionChanged(selStart: Int, selEnd: Int)
}
