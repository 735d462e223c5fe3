/*
 * Wraps a comment-publishing editor whose behaviour comes from the CommentApi service. Every
 * constructor runs init, which has CommentApi build an EditPageCallback bound to this view and
 * then hides the view. show attaches it to a container and hands over the arguments, and
 * finishPage forwards to that implementation.
 */
package com.zalbemex.ping.community.api.widget.input

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import app.draft.EditPageCallback
import com.zalbemex.ping.community.api.CommentApi
import service.ServiceLocator

/**
 * 发布帖子评论 View，具体实现由 CommentApi 提供
 */
class PublishPostCommentView : FrameLayout {

    private var viewImpl: EditPageCallback? = null

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        viewImpl = ServiceLocator.get(CommentApi::class.java).createPublishPostCommentViewImpl(this)
        visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Yields null when no implementation was created.
     */
    fun finishPage(): Boolean? {
        return viewImpl?.finishPage()
    }

    fun show(view: FrameLayout, args: Bundle?) {
        view.addView(this)
        viewImpl?.applyArguments(args ?: Bundle())
    }

    fun showIfNotVisible(container: FrameLayout, bundle: Bundle) {
        // Visibility GONE or INVISIBLE both pass this check and lead to show.
        if (visibility != VISIBLE) {
            show(container, bundle)
        }
    }
}
