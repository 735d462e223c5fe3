/*
 * Contract for a text field that embeds topics in its content. It limits text length, topic count
 * and topic text length, and exposes the content with topics removed or formatted in.
 */
package com.zalbemex.ping.topic.widget

import android.util.AttributeSet

import com.zalbemex.ping.topic.model.Topic

interface ITopicEditText {

    var maxTextLength: Int

    @Throws(
        NoSuchFieldException::class,
        IllegalAccessException::class
    )
    /**
     * Declared to throw NoSuchFieldException and IllegalAccessException, which Java callers must
     * catch.
     */
    fun init(attrs: AttributeSet)

    var onTopicListener: OnTopicListener?

    var onTopicEditListener: OnTopicEditListener

    // 添加话题
    fun addTopic(topic: Topic): Boolean

    fun getTopicList(): List<Topic>

    // 设置初始化话题列表
    fun setTopicList(topicList: List<Topic>?)

    /**
     * 获取剔除话题的内容
     */
    val contentText: String?

    /**
     * 获取整理后带话题的内容
     */
    val formatText: String

    /**
     * 最大话题数
     */
    var maxTopicCount: Int

    // 话题文本的颜色
    var topicTextColor: Int

    /**
     * 话题文本的长度
     */
    var maxTopicTextLength: Int

    fun startEditTopic()

    fun onSelectionChanged(selStart: Int, selEnd: Int)
}
