package app.post.declare

import android.view.View
import com.zalbemex.ping.post.api.model.pojo.PostLikeInfo
import com.zalbemex.ping.post.api.model.pojo.ShareInfo

/**
 * The bottom like bar of a post (like, reaction, comment and share): PostApi.createPostLikeViewImpl
 * builds one into a PostLikeView, which forwards every call here.
 */
interface DeclareAdapter {
    fun setLikeInfo(likeInfo: PostLikeInfo)
    fun setShareInfo(shareInfo: ShareInfo)
    fun getLikeInfo(): PostLikeInfo?
    fun getShareInfo(): ShareInfo?
    fun setHint(hint: String)
    fun getHint(): String
    fun setLoading(loading: Boolean)
    fun setItemClickListener(listener: ItemClickListener)
    fun unInit()

    /**
     * Taps on the bar. onLikeClick comes before the like state flips, onLikeStateChanged after it,
     * both with the same PostLikeInfo.
     */
    interface ItemClickListener {
        fun onDeclareClick(view: View)
        fun onLikeClick(view: View, likeInfo: PostLikeInfo?)
        fun onLikeStateChanged(view: View, likeInfo: PostLikeInfo?)
        fun onCommentClick(view: View, likeInfo: PostLikeInfo?)
        fun onShareClick(view: View, shareInfo: ShareInfo?)
    }
}
