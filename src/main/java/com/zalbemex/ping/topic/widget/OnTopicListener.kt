package com.zalbemex.ping.topic.widget

/**
 * The count parameters carry the latest totals as documented, not the change since the last call.
 */
interface OnTopicListener {
    /**
     * 正文内容发生了变化
     * @param content 最新的正文内容
     */
    fun onContentChanged(content: String)

    /**
     * 话题发生了变化
     * @param count 最新的选中话题的数量
     */
    fun onTopicCountChanged(count: Int)

    /**
     * 编辑器内容被清空了
     */
    fun onTextCleared()

    /**
     * 超过了话题的数量限制
     */
    fun onMaxChallengeTopic()

    /**
     * 文本内容的长度发生了变化
     * @param count 字数统计
     */
    fun onTextLengthChanged(count: Int)

    /**
     * 第一次弹出输入法
     */
    fun onStartInputText()
}
