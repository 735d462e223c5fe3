/*
 * Declares a view that shows a post's like and share state, a hint text and a loading state, and
 * reports taps on its like, comment and share controls to one ClickListener.
 */
package com.zalbemex.ping.post.api.widget

import android.view.View
import com.zalbemex.ping.post.api.model.pojo.PostLikeInfo
import com.zalbemex.ping.post.api.model.pojo.ShareInfo

interface IPostLikeView {

    fun updateView(likeInfo: PostLikeInfo)
    fun updateView(shareInfo: ShareInfo)

    fun updateHint(hint: String)

    /**
     * Null until the like and share info have been set.
     */
    fun getLikeInfo(): PostLikeInfo?
    fun getShareInfo(): ShareInfo?
    fun getHint(): String?

    fun setLoading(loading: Boolean)

    fun setItemClickListener(clickListener: ClickListener)

    fun unInit()


    /**
     * Each callback passes the tapped view and the info known at tap time, which may be null
     * before the view has been given any.
     */
    interface ClickListener {
        fun onClickLikeViewStart(
            likeView: View,
            likeInfo: PostLikeInfo?
        )

        fun onClickLikeViewEnd(
            likeView: View,
            likeInfo: PostLikeInfo?
        )

        fun onClickCommentView(
            commentView: View,
            likeInfo: PostLikeInfo?
        )

        fun onClickShare(shareView: View, shareInfo: ShareInfo?)
    }
}
