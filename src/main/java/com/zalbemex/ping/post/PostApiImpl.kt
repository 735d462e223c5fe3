/*
 * Implements PostApi and registers it through @ServiceRegister, so other modules reach the post
 * feature through this one object. Each feed method builds a request from a service singleton,
 * then either wraps it in a MasoXObservableWrapper cache strategy or runs it with an NGCallback,
 * and turns the reply into a FeedPostListResponse. Feed posts from topic detail and user lists get
 * statInfo tags on the way. The factory methods only construct views and providers, and the count
 * and state updaters pass straight through to AbsPostProviderImpl. The two achievement methods
 * both write the binding status into the user info held by LoginHelper.
 */
package com.zalbemex.ping.post

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import com.zalbemex.ping.post.api.model.pojo.ListResponse
import com.zalbemex.ping.post.api.model.pojo.PostBottomSheetShow
import com.zalbemex.ping.post.api.model.pojo.PostListResponse
import com.zalbemex.ping.post.api.model.pojo.UserPostListResponse
import com.zalbemex.ping.post.api.widget.AutoShowDeclareListener
import com.zalbemex.ping.post.base.model.remote.PostServiceImpl
import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.HomeTabServiceImpl
import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.TopicTabServiceImpl
import com.zalbemex.ping.post.base.model.remote.ping_feed.topic.ListServiceImpl
import com.zalbemex.ping.post.base.model.remote.ping_feed.topic.list.PostResponse
import com.zalbemex.ping.post.bottomsheet.PostBottomSheetDlgHelper
import com.zalbemex.ping.post.feed.provider.AbsPostProviderImpl
import com.zalbemex.ping.post.feed.provider.ChallengePostProvider
import com.zalbemex.ping.post.feed.provider.ImagePostProvider
import com.zalbemex.ping.post.feed.provider.TextPostProvider
import com.zalbemex.ping.post.feed.provider.VideoPostProvider
import com.zalbemex.ping.post.feed.widget.declare.AutoShowDeclareListenerImpl
import com.zalbemex.ping.post.publish.model.PostPublishModel
import com.zalbemex.ping.post.publish.viewmodel.PostDraftViewModel
import com.zalbemex.ping.post.user.service.BaseServiceImpl
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import com.r2.diablo.arch.component.maso.core.util.DataCallBack
import com.r2.diablo.arch.componnent.axis.AbsAxis
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister
import ui.dialog.RTDialog
import messagebox.item.MsgItem
import account.login.LoginHelper
import app.post.feed.PostItemDelegate
import app.post.declare.DeclareAdapter
import app.post.declare.PostPublishView2
import app.post.content.ContentSetter
import scheduler.SchedulerProvider
import topic.bar.TopicBarView
import zenlarex.ZenlaRexView2
import com.zalbemex.boom.R

/**
 * 动态api实现
 */
@ServiceRegister(PostApi::class)
class PostApiImpl : AbsAxis(), PostApi {
    
    /**
     * Gets the game platform binding status and copies it into the stored login info as isVerified
     * before reporting it to the caller. Any error reaches callBack.onFailed with code -1 and the
     * throwable's message.
     */
    override fun getAchievementStatus(callBack: DataCallBack<Boolean>) {
        PostPublishModel().fetchAchievement().subscribe({ getResponse ->
            val userInfo = LoginHelper.getUserInfo()
            // The safe call skips the assignment when no user info is stored, but updateLoginInfo
            // below still receives that null value.
            userInfo?.isVerified = getResponse.data.gamePlatformBindingStatus
            LoginHelper.updateLoginInfo(userInfo)
            callBack.onCompleted(getResponse.data.gamePlatformBindingStatus)
        }) { throwable ->
            callBack.onFailed(-1, throwable.message)
        }
    }
    
    /**
     * Uses observeForceNet, unlike the cache-backed home tab overload, and passes the caller's
     * postId, actionType and actionValue through. Subscription runs on the io scheduler, and no
     * observeOn is applied, so callers choose their own delivery thread.
     */
    override fun getHomeTabRealTimeRecommendList(
        scene: Int,
        isPersonalized: Boolean,
        queryNoFollow: Boolean,
        postId: Long,
        actionType: String,
        actionValue: String,
        page: Int,
        size: Int,
        isLikeTopic: Boolean
    ): rx.Observable<PostListResponse> {
        return MasoXObservableWrapper.observeForceNet(
            HomeTabServiceImpl.INSTANCE.postList(
                scene,
                isPersonalized,
                queryNoFollow,
                postId,
                actionType,
                actionValue,
                page,
                size,
                isLikeTopic
            )
        ).subscribeOn(SchedulerProvider.getInstance().io())
    }
    
    override fun getHomeTabRecommendList(
        scene: Int,
        isPersonalized: Boolean,
        queryNoFollow: Boolean,
        page: Int,
        size: Int
    ): rx.Observable<PostListResponse> {
        // Forwards to the longer getHomeTabRecommendList form with false as the extra trailing
        // argument.
        return getHomeTabRecommendList(
            scene,
            isPersonalized,
            queryNoFollow,
            page,
            size,
            false
        )
    }
    
    /**
     * Callback version of the topic detail feed. It tags every returned post so statistics can
     * tell the sort order and topic apart.
     */
    override fun getTopicDetailRecommendList(
        topicId: Long,
        sortType: Long,
        page: Int,
        size: Int,
        isPersonalized: Boolean,
        isFirst: Boolean,
        callback: DataCallBack<FeedPostListResponse>
    ) {
        
        val call = ListServiceImpl.INSTANCE.post(
            sortType,
            page,
            size,
            topicId,
            isPersonalized,
            isFirst
        )
        // NET_FIRST together with the cache time lets a stored copy of this page serve the request
        // when the network one is not used.
        call.cacheControl(NGMagaHttpCall.CacheControl.NET_FIRST)
        // 60 * 60 * 24 * 7 = 604800, the value the inline comment reads as seven days.
        call.cacheTime(60 * 60 * 24 * 7) // 7 day
        call.asynExecCallbackOnUI(object : NGCallback<PostResponse> {
            override fun onResponse(call: Call<PostResponse>?, response: PostResponse) {
                val state = response.state
                state.apply {
                    val code = state.code
                    // Both 2000000 and 200 count as success. Any other state code, together with
                    // state.msg, goes to onFailed even though the HTTP call itself returned.
                    if (code == 2000000 || code == 200) {
                        // 成功
                        val feed = FeedPostListResponse()
                        feed.postList = response.data.postList
                        feed.hasNextPage = response.data.hasNextPage
                        
                        // A null postList skips tagging but still reaches onCompleted with
                        // hasNextPage and infoStatusState set.
                        val list = feed.postList
                        if (list != null) {
                            for (postInfo in list) {
                                // sort type: 1 recommended, 2 latest, 4 ranking
                                postInfo.statInfo["spmc"] =
                                    if (sortType == 1L) {
                                        "rec"
                                    } else if (sortType == 2L) {
                                        "new"
                                    } else if (sortType == 4L) {
                                        "rank"
                                    } else {
                                        "new"
                                    }
                                // a2 carries the topic id as a decimal string, so topic 57 becomes
                                // "57".
                                postInfo.statInfo["a2"] = topicId.toString()
                            }
                        }
                        feed.infoStatusState = response.data.infoStatusState
                        callback.onCompleted(feed)
                    } else {
                        callback.onFailed(code, state.msg)
                    }
                }
            }
            
            // Transport failures report the NGState code and message directly, so callers see the
            // same onFailed signature as for a bad state code.
            override fun onFailure(call: Call<PostResponse>?, ngState: NGState) {
                callback.onFailed(ngState.code, ngState.msg)
            }
        })
    }
    
    /**
     * Callback form of the topic tab feed. FORCE_NET is used here and no cache time is set, and
     * success copies hasFollow but not topicTreeNode.
     */
    override fun getTopicTabRecommendList(
        selectTopicId: Long,
        sortType: Long,
        page: Int,
        size: Int,
        isPersonalized: Boolean,
        queryNoFollow: Boolean,
        isFirst: Boolean,
        callback: DataCallBack<FeedPostListResponse>
    ) {
        val call = TopicTabServiceImpl.INSTANCE.postList(
            selectTopicId,
            sortType,
            page,
            size,
            isPersonalized,
            queryNoFollow,
            isFirst
        )
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET)
        call.asynExecCallbackOnUI(object : NGCallback<PostListResponse> {
            override fun onResponse(call: Call<PostListResponse>?, response: PostListResponse) {
                val state = response.state
                state.apply {
                    // The same 2000000-or-200 success rule as the topic detail request applies
                    // here.
                    var code = state.code
                    if (code == 2000000 || code == 200) {
                        // 成功
                        val feed = FeedPostListResponse()
                        feed.postList = response.data.postList
                        feed.hasNextPage = response.data.hasNextPage
                        feed.hasFollow = response.data.hasFollow
                        callback.onCompleted(feed)
                    } else {
                        callback.onFailed(code, state.msg)
                    }
                }
            }
            
            override fun onFailure(call: Call<PostListResponse>?, ngState: NGState) {
                callback.onFailed(ngState.code, ngState.msg)
            }
        })
    }
    
    /**
     * Fetches one page of a user's posts with observeNetFirst. The map step runs after
     * observeOn(ui), so the conversion happens on the UI scheduler.
     */
    override fun getUserPostList(
        biubiuId: Long,
        page: Int,
        size: Int
    ): rx.Observable<FeedPostListResponse> {
        return MasoXObservableWrapper.observeNetFirst(BaseServiceImpl.INSTANCE.userPostList(biubiuId, page, size))
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .map { listResponse ->
                val feed = FeedPostListResponse()
                // The cast to UserPostListResponse.Result throws ClassCastException if data has
                // any other type, which then reaches subscribers as an error.
                feed.postList = (listResponse.data as UserPostListResponse.Result).list
                if (feed.postList != null) {
                    for (postDetail in feed.postList!!) {
                        // Every post in a user's own list is tagged "activity" as its spmc.
                        postDetail.statInfo["spmc"] = "activity"
                    }
                }
                // hasNextPage is inferred from page fullness rather than read from the server.
                // With size 20, a page of 20 posts gives true and a page of 15 gives false.
                feed.hasNextPage = listResponse.data.list.size >= size
                // userPostCount is widened to Long for FeedPostListResponse.
                feed.userPostCount = listResponse.data.userPostCount.toLong()
                feed
            }
    }
    
    /**
     * Returns only the data part of the praised posts response. The final true argument is fixed
     * for every caller, while selfState comes from the caller.
     */
    override fun getUserPraisePostList(
        biubiuId: Long,
        page: Int,
        size: Int,
        selfState: Boolean
    ): rx.Observable<ListResponse.Result> {
        return MasoXObservableWrapper.observeNetFirst(
            PostServiceImpl.INSTANCE.list(
                biubiuId,
                page,
                size,
                selfState,
                true
            )
        ).subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .map { it.data }
    }
    
    /**
     * Maps a post type code to its item provider. 101 builds a text provider, 102 an image
     * provider and 104 a challenge provider. Any other value, 103 included, gets a
     * VideoPostProvider.
     */
    override fun createPostProviderImpl(type: Int): PostItemDelegate {
        return when (type) {
            101 -> {
                TextPostProvider()
            }
            102 -> {
                ImagePostProvider()
            }
            104 -> {
                ChallengePostProvider()
            }
            else -> {
                VideoPostProvider()
            }
        }
    }
    
    /**
     * Each call builds a new view, so callers keep their own instance.
     */
    override fun createPostLikeViewImpl(viewGroup: ViewGroup): DeclareAdapter {
        return PostBottomLikeView(viewGroup)
    }
    
    override fun createPostPublishViewImpl(view: ImageView?): PostPublishView2 {
        return PostPublishTipsView(view)
    }
    
    override fun createZenlaRexViewImpl(view: FrameLayout?): TopicBarView {
        // A null view throws NullPointerException at the !! before ZenlaRexView2 is constructed.
        return ZenlaRexView2(view!!)
    }
    
    override fun createNoTopicEmojiTextView(textView: TextView): ContentSetter {
        return PostContentBinder(textView)
    }
    
    override fun createAutoShowDeclareListener(): AutoShowDeclareListener {
        return AutoShowDeclareListenerImpl()
    }
    
    override fun getDraftListSize(): Int {
        // Loads the full draft list on every call just to count it, and returns 0 when there are
        // no drafts.
        return PostDraftViewModel.loadDrafts().size
    }
    
    override fun showPostBottomSheetDlg(
        context: Context,
        data: PostApi.BottomSheetPostData,
        postBottomSheetShow: PostBottomSheetShow,
        bottomSheetAction: PostApi.BottomSheetActionListener
    ) {
        // Passes all four arguments unchanged, so the dialog's content and action handling are
        // decided by PostBottomSheetDlgHelper.
        PostBottomSheetDlgHelper.showBottomSheet(context, data, postBottomSheetShow, bottomSheetAction)
    }

    override fun handlePraise(
        adapter: BaseProviderMultiAdapter<MsgItem>,
        bundleData: Bundle
    ) {
        // Praise, comment, declare and share updates all go through the one shared updaters on
        // AbsPostProviderImpl. The adapter and bundle are passed on as given, including null.
        AbsPostProviderImpl.updateLikeState(adapter, bundleData)
    }

    override fun updateCommentCount(
        adapter: BaseProviderMultiAdapter<MsgItem>,
        postId: Long,
        isAdd: Boolean,
        count: Int
    ) {
        // isAdd and count are passed on unchanged, so their meaning is defined entirely by
        // AbsPostProviderImpl.updateCommentCount.
        AbsPostProviderImpl.updateCommentCount(adapter, postId, isAdd, count)
    }

    override fun updateDeclareCount(
        adapter: BaseProviderMultiAdapter<MsgItem>,
        bundleData: Bundle?
    ) {
        // bundleData may be null here and is handed on as is, unlike handlePraise, whose Bundle
        // parameter is declared non-null.
        AbsPostProviderImpl.updateDeclareLikeState(adapter, bundleData)
    }

    override fun updateDeclareUI(
        adapter: BaseProviderMultiAdapter<MsgItem>,
        postId: Long,
        declareType: Int
    ) {
        // Goes by postId, so only items matching that id in the adapter can be affected.
        AbsPostProviderImpl.updateDeclareType(adapter, postId, declareType)
    }

    override fun updateShareCount(
        adapter: BaseProviderMultiAdapter<MsgItem>,
        bundleData: Bundle?
    ) {
        // Same pass-through pattern as updateDeclareCount, with a nullable bundle.
        AbsPostProviderImpl.updateShareCount(adapter, bundleData)
    }

    override fun showHotTopicTips(activity: Activity?) {
        // Returns early so that no dialog is built for a missing activity or shown over one that
        // is already finishing.
        if (activity == null || activity.isFinishing) return
        // The only button just dismisses the dialog, and nothing else is recorded on close.
        RTDialog.DialogBuilder(activity)
            .setTitleRes(R.string.hot_topic_tips_dialog_title)
            .setMessageRes(R.string.hot_topic_tips_dialog_content)
            .setPositiveButtonRes(R.string.i_know) { dialog, _ ->
                dialog.dismiss()
            }
            .createAndShow()
    }

    /**
     * Same refresh of isVerified as getAchievementStatus, but with no callback. The empty error
     * handler drops failures silently, so the stored value simply stays as it was.
     */
    override fun updateGameAchievementStatus() {
        PostPublishModel().fetchAchievement().subscribe({ getResponse ->
            val userInfo = LoginHelper.getUserInfo()
            userInfo?.isVerified = getResponse.data.gamePlatformBindingStatus
            LoginHelper.updateLoginInfo(userInfo)
        }) { }
    }

    override fun getHomeTabRecommendList(
        scene: Int,
        isPersonalized: Boolean,
        queryNoFollow: Boolean,
        page: Int,
        size: Int,
        onlyCache: Boolean,
        isLikeTopic: Boolean
    ): rx.Observable<PostListResponse> {
        // onlyCache picks observeOnlyCache, which reads stored data without going to the network,
        // and otherwise observeNetFirst is used. Both branches send -1L and empty action strings
        // instead of the real-time postId, actionType and actionValue.
        return if (onlyCache) {
            MasoXObservableWrapper.observeOnlyCache(
                HomeTabServiceImpl.INSTANCE.postList(
                    scene,
                    isPersonalized,
                    queryNoFollow,
                    -1L,
                    "",
                    "",
                    page,
                    size,
                    isLikeTopic
                )
            ).subscribeOn(SchedulerProvider.getInstance().io())
        } else {
            MasoXObservableWrapper.observeNetFirst(
                HomeTabServiceImpl.INSTANCE.postList(
                    scene,
                    isPersonalized,
                    queryNoFollow,
                    -1L,
                    "",
                    "",
                    page,
                    size,
                    isLikeTopic
                )
            ).subscribeOn(SchedulerProvider.getInstance().io())
        }
    }
    
    /**
     * Observable form of the topic tab feed. It uses observeNetFirst rather than the FORCE_NET of
     * the callback form, and it also copies topicTreeNode. The map runs on the io scheduler
     * because no observeOn is applied.
     */
    override fun getTopicTabRecommendList(
        selectTopicId: Long,
        sortType: Long,
        page: Int,
        size: Int,
        isPersonalized: Boolean,
        queryNoFollow: Boolean,
        isFirst: Boolean
    ): rx.Observable<FeedPostListResponse> {
        val request = TopicTabServiceImpl.INSTANCE.postList(
            selectTopicId,
            sortType,
            page,
            size,
            isPersonalized,
            queryNoFollow,
            isFirst
        )
        return MasoXObservableWrapper.observeNetFirst(request)
            .subscribeOn(SchedulerProvider.getInstance().io()).map { listResponse ->
                val feed = FeedPostListResponse()
                // When listResponse is null, the map returns an empty FeedPostListResponse with
                // default fields instead of failing the stream.
                if (listResponse != null) {
                    feed.hasNextPage = listResponse.data.hasNextPage
                    feed.postList = listResponse.data.postList
                    feed.hasFollow = listResponse.data.hasFollow
                    feed.topicTreeNode = listResponse.data.topicTreeNode
                }
                feed
            }
    }

}
