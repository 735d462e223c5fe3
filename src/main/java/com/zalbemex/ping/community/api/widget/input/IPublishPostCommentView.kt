/*
 * Contract for a comment-publishing view: Bundle-based setup, draft saving, closing, and showing a
 * publish result.
 */
package com.zalbemex.ping.community.api.widget.input

import android.os.Bundle

interface IPublishPostCommentView {
    fun initView(bundleArguments: Bundle?)

    val authorId: Long

    fun saveDraft()

    fun finishPage(): Boolean

    fun updateResult(result: Pair<Boolean, String>)
}
