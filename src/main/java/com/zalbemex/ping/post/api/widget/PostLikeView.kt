/*
 * A FrameLayout whose own logic is held by a DeclareAdapter that PostApi builds for it through
 * ServiceLocator, with the view passed in as host. Every public method forwards straight to that
 * adapter. The adapter is created in the init block, so the setters work right after construction,
 * and it is released with unInit when the view leaves the window.
 */
package com.zalbemex.ping.post.api.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.PostLikeInfo
import com.zalbemex.ping.post.api.model.pojo.ShareInfo

import app.post.declare.DeclareAdapter

import service.ServiceLocator

class PostLikeView(context: Context, attributeSet: AttributeSet): FrameLayout(context, attributeSet) {

    /**
     * Assigned during construction by initPostLikeView, so it is initialised before any other
     * member can run.
     */
    lateinit var postLikeView: DeclareAdapter
    init {
        initPostLikeView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching releases the adapter created in init; initPostLikeView is called only from
        // init.
        postLikeView.unInit()
    }

    fun getHint(): String {
        return postLikeView.getHint()
    }

    fun initPostLikeView() {
        postLikeView = ServiceLocator.get(PostApi::class.java).createPostLikeViewImpl(this)
    }

    fun setHint(hint: String) {
        postLikeView.setHint(hint)
    }

    fun setLikeInfo(likeInfo: PostLikeInfo) {
        postLikeView.setLikeInfo(likeInfo)
    }

    fun setShareInfo(shareInfo: ShareInfo) {
        postLikeView.setShareInfo(shareInfo)
    }

    fun setItemClickListener(listener: DeclareAdapter.ItemClickListener) {
        postLikeView.setItemClickListener(listener)
    }

    fun setLoading(loading: Boolean) {
        postLikeView.setLoading(loading)
    }
}
