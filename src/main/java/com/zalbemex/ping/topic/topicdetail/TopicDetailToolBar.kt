/*
 * Tool bar of the topic detail page, inflated from toolbar_topicdetail. Its three views are looked
 * up by id on each use rather than cached. Every setter goes through ?., so a call made when the
 * view cannot be found does nothing instead of throwing. updateFollowState switches the follow
 * button between its two looks in one call.
 */
package com.zalbemex.ping.topic.topicdetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalbemex.boom.R
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar

/**
 * The topic page's tool bar: the SubToolBar slots plus the topic title and a follow button, both
 * faded in as the header scrolls away.
 */
class TopicDetailToolBar : SubToolBar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Layout holding btn_follow_toolbar, tv_follow_toolbar and toolbar_title, the ids the getters
     * below search for.
     */
    override fun getLayoutId(): Int = R.layout.toolbar_topicdetail

    /**
     * No backing field: findViewById runs on every read and yields null when the id is not in the
     * tree, which each caller handles with ?.
     */
    private val followBtn: FrameLayout?
        get() = findViewById(R.id.btn_follow_toolbar)

    private val followText: TextView?
        get() = findViewById(R.id.tv_follow_toolbar)

    private val topicTitle: TextView?
        get() = findViewById(R.id.toolbar_title)

    /**
     * Wraps the lambda in a click listener. Each call replaces the previous listener, and nothing
     * is set when the button cannot be found.
     */
    fun setFollowBtnListener(listener: () -> Unit) {
        followBtn?.setOnClickListener { listener() }
    }

    fun setFollowBtnVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button also gives up its space in the tool bar.
        followBtn?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFollowBtnAlpha(alpha: Float) {
        followBtn?.alpha = alpha
    }

    fun setTopicTitle(title: String) {
        topicTitle?.text = title
    }

    fun setTopicTitleAlpha(alpha: Float) {
        topicTitle?.alpha = alpha
    }

    /**
     * Shows "关注" on the follow background, or "已关注" on the followed one.
     */
    fun updateFollowState(followed: Boolean) {
        // Both branches set the same three properties (background, text colour and text), so
        // switching between true and false fully replaces the previous look.
        if (followed) {
            followBtn?.setBackgroundResource(R.drawable.followed_btn_bg)
            followText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_grey_3))
            followText?.text = context.getString(R.string.topic_detail_followed_desc)
        } else {
            followBtn?.setBackgroundResource(R.drawable.follow_btn_bg)
            followText?.setTextColor(ContextCompat.getColor(context, R.color.color_text_white))
            followText?.text = context.getString(R.string.topic_detail_follow_desc)
        }
    }
}
