/*
 * Declares the post feature's services as an IAxis interface. It offers feed, topic, topic-detail
 * and user list queries that either return rx Observables or report through a DataCallBack. It
 * also offers factories that wrap views a caller passes in, updates that take a
 * BaseProviderMultiAdapter of MsgItem plus a post id or Bundle, and a bottom sheet whose outcome
 * comes back through BottomSheetActionListener. The seven-argument getHomeTabRecommendList gives
 * onlyCache no default, so a call with five arguments binds to the shorter overload. Only
 * constants live here; all behaviour comes from the implementing class.
 */
package com.zalbemex.ping.post.api

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.post.content.ContentSetter
import app.post.declare.DeclareAdapter
import app.post.declare.PostPublishView2
import app.post.feed.PostItemDelegate
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import com.zalbemex.ping.post.api.model.pojo.ListResponse
import com.zalbemex.ping.post.api.model.pojo.PostBottomSheet
import com.zalbemex.ping.post.api.model.pojo.PostBottomSheetShow
import com.zalbemex.ping.post.api.model.pojo.PostListResponse
import com.zalbemex.ping.post.api.widget.AutoShowDeclareListener
import com.r2.diablo.arch.component.maso.core.util.DataCallBack
import com.r2.diablo.arch.componnent.axis.IAxis
import messagebox.item.MsgItem
import rx.Observable
import topic.bar.TopicBarView

interface PostApi : IAxis {
    /**
     * Scene codes for callers to pass as the scene argument of the home-tab list queries; the
     * interface itself does not read them.
     */
    companion object {
        const val SCENE_RECOMMEND = 1
        const val SCENE_FOLLOW = 2
    }

    /**
     * Takes an existing TextView and returns a ContentSetter for it, so text is set through that
     * object on a view the caller already placed.
     */
    fun createNoTopicEmojiTextView(textView: TextView): ContentSetter
    /**
     * 获取发表草稿数量
     */
    fun getDraftListSize(): Int
    /**
     * 获取首页推荐列表
     * @param onlyCache 仅从本地缓存获取不进行网络返回数据
     */
    fun getHomeTabRecommendList(scene: Int, isPersonalized: Boolean, queryNoFollow: Boolean,
                                page: Int, size: Int, onlyCache: Boolean, isLikeTopic: Boolean = false): Observable<PostListResponse>


    /**
     * 获取首页的实时推荐列表
     */
    fun getHomeTabRealTimeRecommendList(scene: Int, isPersonalized: Boolean, queryNoFollow: Boolean,
                                        postId: Long, actionType: String, actionValue: String,
                                        page: Int, size: Int, isLikeTopic: Boolean = false): Observable<PostListResponse>

    /**
     * 获取首页推荐列表
     */
    fun getHomeTabRecommendList(
        scene: Int,
        isPersonalized: Boolean,
        queryNoFollow: Boolean,
        page: Int,
        size: Int
    ): Observable<PostListResponse>

    /**
     * 获取话题列表
     */
    fun getTopicTabRecommendList(
        selectTopicId: Long,
        sortType: Long,
        page: Int,
        size: Int,
        isPersonalized: Boolean,
        queryNoFollow: Boolean,
        isFirst: Boolean
    ): Observable<FeedPostListResponse>

    /**
     * Callback form of the Observable getTopicTabRecommendList above. It takes the same parameters
     * in the same order but returns nothing, and the FeedPostListResponse arrives through the
     * DataCallBack.
     */
    fun getTopicTabRecommendList(
        selectTopicId: Long,
        sortType: Long,
        page: Int,
        size: Int,
        isPersonalized: Boolean,
        queryNoFollow: Boolean,
        isFirst: Boolean,
        callback: DataCallBack<FeedPostListResponse>
    )


    /**
     * 获取话题详情列表
     */
    fun getTopicDetailRecommendList(
        topicId: Long,
        sortType: Long,
        page: Int,
        size: Int,
        isPersonalized: Boolean,
        isFirst: Boolean,
        callback: DataCallBack<FeedPostListResponse>
    )

    /**
     * This factory and the next accept a null host view; what the returned object does then is
     * left to the implementation.
     */
    fun createZenlaRexViewImpl(view: FrameLayout?): TopicBarView
    fun createPostPublishViewImpl(view: ImageView?): PostPublishView2
    /**
     * 创建Adapter点赞⭐内容管理器
     */
    fun createPostLikeViewImpl(viewGroup: ViewGroup): DeclareAdapter
    /**
     * 创建Item的内容管理器
     */
    fun createPostProviderImpl(type: Int): PostItemDelegate


    /**
     * 通知更新成就状态
     */
    fun updateGameAchievementStatus()

    /**
     * 获取成就状态
     */
    fun getAchievementStatus(callBack: DataCallBack<Boolean>)

    /**
     * 显示热门话题tip浮层
     */
    fun showHotTopicTips(activity: Activity?)

    /**
     * 显示帖子气泡弹窗
     */
    fun showPostBottomSheetDlg(
        context: Context,
        data: BottomSheetPostData,
        postBottomSheetShow: PostBottomSheetShow,
        bottomSheetAction: BottomSheetActionListener
    )


    fun createAutoShowDeclareListener(): AutoShowDeclareListener


    /**
     * 获取用户帖子列表
     */
    fun getUserPostList(biubiuId: Long, page: Int, size: Int): Observable<FeedPostListResponse>

    /**
     * 获取当前用户点赞帖子的分页数据
     */
    fun getUserPraisePostList(biubiuId: Long, page: Int, size: Int,selfState:Boolean): Observable<ListResponse.Result>


    /**
     * 根据type处理点赞内容
     */
    fun handlePraise(adapter: BaseProviderMultiAdapter<MsgItem>, bundleData: Bundle)
    /*
     * 更新评论数量
     */
    fun updateCommentCount(adapter: BaseProviderMultiAdapter<MsgItem>, postId: Long, isAdd: Boolean, count: Int)

    /*
     * 更新声明UI
     */
    fun updateDeclareUI(adapter: BaseProviderMultiAdapter<MsgItem>, postId: Long, declareType: Int)

    /*
     * 更新声明数量
     */
    fun updateDeclareCount(adapter: BaseProviderMultiAdapter<MsgItem>, bundleData: Bundle?)

    /*
     * 更新分享数量
     */
    fun updateShareCount(adapter: BaseProviderMultiAdapter<MsgItem>, bundleData: Bundle?)

    /**
     * 展示内容气泡后的回调事件
     */
    interface BottomSheetActionListener {
        // The bottom sheet item is nullable in this callback and the next two, so handlers must
        // check it before use.
        fun onItemSelected(bottomSheet: PostBottomSheet?)
        fun onItemSelectedWithMessage(bottomSheet: PostBottomSheet?, msg: String?)
        fun onItemDismissed(bottomSheet: PostBottomSheet?)
        // Unlike the other three callbacks, this one carries no item, so a cancel cannot say which
        // entry was showing.
        fun onActionCancel()
    }


    /**
     * As a data class, equality and hashCode cover postId, contentType and shareInfo. Because
     * SheetShareInfo has var fields, mutating it changes the outer object's hash.
     */
    data class BottomSheetPostData(
        val postId: Long,
        val contentType: String,
        val shareInfo: SheetShareInfo
    ) {
        /**
         * Every property has a default, so SheetShareInfo() yields null strings and zero count and
         * audit status, to be filled in later.
         */
        data class SheetShareInfo(
            var shareUrl: String? = null,
            var shareTitle: String? = null,
            var shareSummary: String? = null,
            var shareIcon: String? = null,
            var shareCount: Long = 0,
            var postAuditStatus: Int = 0,
            var jumpUrl: String? = null
        )
    }
}
