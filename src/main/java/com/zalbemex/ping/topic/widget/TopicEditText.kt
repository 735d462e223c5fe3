/*
 * Adds topic and emoji editing to an AppCompatEditText by handing TopicEditable work to an
 * implementation that TopicApi creates through ServiceLocator. Each constructor calls init after
 * the superclass constructor. init creates the delegate with this view as host and forwards the
 * attributes to it. Window attach and detach are reported through onForeground and onBackground,
 * which are not passed on to the delegate.
 */
package com.zalbemex.ping.topic.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zalbemex.ping.commonobject.recommend.Emoji
import com.zalbemex.ping.topic.api.TopicApi
import com.zalbemex.ping.topic.model.Topic
import service.ServiceLocator

class TopicEditText : AppCompatEditText, TopicEditable {
    /**
     * Only init assigns this, so any delegated member used before a constructor reaches init
     * throws an uninitialized-property error.
     */
    private lateinit var mTopicEditTextImpl: TopicEditable

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    constructor(context: Context) : super(context) {
        init(null)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    override fun init(attrs: AttributeSet?) {
        mTopicEditTextImpl =
            ServiceLocator.get(TopicApi::class.java).createTopicEditTextImpl(this)
        mTopicEditTextImpl.init(attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onForeground()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onBackground()
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // The superclass constructor can report a selection before init assigns the delegate, so
        // this wrap stops that or any other delegate exception from propagating; super still runs
        // first.
        try {
            mTopicEditTextImpl.onSelectionChanged(selStart, selEnd)
        } catch (e: Exception) {
        }
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Each property reads and writes the delegate's value, and this view keeps no copy.
     */
    override var maxTextLength: Int
        get() = mTopicEditTextImpl.maxTextLength
        set(maxTextLength) {
            mTopicEditTextImpl.maxTextLength = maxTextLength
        }
    override var maxTopicCount: Int
        get() = mTopicEditTextImpl.maxTopicCount
        set(maxTopicCount) {
            mTopicEditTextImpl.maxTopicCount = maxTopicCount
        }
    override var maxTopicTextLength: Int
        get() = mTopicEditTextImpl.maxTopicTextLength
        set(maxLength) {
            mTopicEditTextImpl.maxTopicTextLength = maxLength
        }
    override var topicTextColor: Int
        get() = mTopicEditTextImpl.topicTextColor
        set(color) {
            mTopicEditTextImpl.topicTextColor = color
        }
    override var onTopicListener: OnTopicListener?
        get() = mTopicEditTextImpl.onTopicListener
        set(onTopicListener) {
            mTopicEditTextImpl.onTopicListener = onTopicListener
        }
    override var onTopicEditListener: OnTopicEditListener?
        get() = mTopicEditTextImpl.onTopicEditListener
        set(topicEditListener) {
            mTopicEditTextImpl.onTopicEditListener = topicEditListener
        }
    override fun getTopicList(): List<Topic> = mTopicEditTextImpl.getTopicList()

    override fun setTopicList(topicList: List<Topic>) {
        mTopicEditTextImpl.setTopicList(topicList)
    }
    override fun getFormatText(): String = mTopicEditTextImpl.getFormatText()

    override fun getContentText(): String = mTopicEditTextImpl.getContentText()

    /**
     * Reached from onAttachedToWindow, this does no work and does not call the delegate.
     */
    override fun onForeground() {

    }

    override fun onBackground() {

    }

    /**
     * The delegate's Boolean is returned unchanged, as it is for addTopic.
     */
    override fun addEmoji(emoji: Emoji): Boolean {
        return mTopicEditTextImpl.addEmoji(emoji)
    }

    override fun addTopic(topic: Topic): Boolean {
        return mTopicEditTextImpl.addTopic(topic)
    }

    override fun updateEmojiEdit() {
        mTopicEditTextImpl.updateEmojiEdit()
    }

    override fun startEditTopic() {
        mTopicEditTextImpl.startEditTopic()
    }


}
