/*
 * Loads a post's detail, either from the network by post id or from feed data the caller already
 * holds, and publishes post, like, share and tab data through LiveData. Both entry points first
 * set the tab list and then pass a DetailResponse to dealWithDetailData, which either shows an
 * empty or error state or posts the results. The network path also runs mapData first.
 * updateTabInfo reads the tab list set earlier, so the tab list must be generated before any
 * response is handled.
 */
package com.zalbemex.ping.post.detail

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.masox.exception.ServerException
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import com.zalbemex.ping.post.api.model.pojo.PostInfo
import com.zalbemex.ping.post.api.model.pojo.PostLikeInfo
import com.zalbemex.ping.post.api.model.pojo.ShareInfo
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.DetailResponse
import com.zalbemex.ping.post.detail.model.PostDetailModel
import com.zalbemex.ping.post.feed.provider.model.LikeModel
import com.zalbemex.ping.setting.api.SettingApi
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import rx.Observable
import com.r2.diablo.arch.componnent.axis.Axis
import app.tabs.TabItem

class PostDetailViewModel : BaseViewModel() {

    /**
     * Used only by getPostDataFlow to fetch the network response.
     */
    private val mDataSource = PostDetailModel()

    /**
     * Set to true before a like request and reset by both the success and the failure callback, so
     * it stays true only while a request is pending.
     */
    var isChangingStatus = false

    val mPostDetailLiveData = MutableLiveData<DetailResponse.PostDetailDTO>()
    val mPostDetailTabInfoList = MutableLiveData<List<TabItem>>()
    val mPostDetailLikeInfo = MutableLiveData<PostLikeInfo>()
    val mPostDetailShareInfo = MutableLiveData<ShareInfo>()
    /**
     * Receives the tab list after updateTabInfo has written the comment count, separate from
     * mPostDetailTabInfoList, which holds the tabs as first generated.
     */
    val mPosDetailTabResultInfo = MutableLiveData<List<TabItem>>()

    /**
     * reset-audit
     * 复审发布内容接口返回成功但是not pass
     */
    private fun onUnMineAuditNot(detailResponse: DetailResponse): Boolean {
        // A null state yields false, so a response with no state is never treated as a failed
        // audit.
        return detailResponse.state?.let {
            (it.code == CODE_POST_UN_MINE_AUDIT_NOT)
        } ?: false
    }

    /**
     * 帖子是空的
     */
    private fun isPostEmpty(detailResponse: DetailResponse): Boolean {
        return detailResponse.state?.let {
            (it.code == CODE_POST_EMPTY)
        } ?: false
    }

    /**
     * postInfo is nil
     */
    private fun isPostError(detailResponse: DetailResponse): Boolean {
        // Safe calls make this true when the outer data, the inner data or postInfo is null.
        return detailResponse.data?.data?.postInfo == null
    }

    private fun dealWithDetailData(detailResponse: DetailResponse?) {
        detailResponse?.let {
            // Order matters: a response carrying the empty or audit code usually has no postInfo
            // as well, and checking isPostError first would replace the specific tip with a
            // generic error.
            when {
                onUnMineAuditNot(it) -> {
                    showEmpty(FrameworkFacade.getContext().getString(R.string.post_detail_audit_un_pass_tip))
                }

                isPostEmpty(detailResponse) -> {
                    showEmpty(FrameworkFacade.getContext().getString(R.string.post_detail_post_empty_tip))
                }

                isPostError(detailResponse) -> {
                    showError("")
                }

                else -> {
                    // postValue lets this run from whatever thread the subscription delivers on,
                    // and postInfo is known to be non-null here because isPostError was ruled out.
                    mPostDetailLiveData.postValue(it.data.data)
                    mPostDetailLikeInfo.postValue(generateLikeInfo(it.data.data.postInfo))
                    mPostDetailShareInfo.postValue(generateShareInfo(it.data.data))
                    // 刷新Tab评论数量
                    updateTabInfo(it.data.data.postInfo)
                }
            }

        }
    }

    /**
     * Calls paresExtInfo on every image and keeps only those with a non-empty url. For example,
     * three images where one has an empty url become a list of two. Videos are parsed but never
     * filtered out.
     */
    private fun mapData(detailResponse: DetailResponse) {
        // fix图片信息
        val newList = ArrayList<ImageInfo>()
        detailResponse.data.data?.imageUrlList?.forEach {
            it.paresExtInfo()
            if (!it.url.isNullOrEmpty()) {
                newList.add(it)
            }
        }
        detailResponse.data.data?.imageUrlList = newList
        // 视频信息
        detailResponse.data.data?.videoList?.forEach {
            it.paresExtInfo()
        }
    }

    /**
     * Builds a response marked as a success, with a state code that matches neither failure
     * constant, so dealWithDetailData treats feed data like a good network result unless postInfo
     * is missing.
     */
    private fun feedDetailToPostDetailDTO(feedPostDetail: FeedPostDetail?): DetailResponse {
        val result = DetailResponse()

        // 默认成功
        val state = NGState()
        state.code = 200_0000
        state.msg = ""
        result.state = state

        val detailDTO = DetailResponse.PostDetailDTO()
        detailDTO.let { dto ->
            feedPostDetail?.also { feed ->
                dto.videoList.addAll(feed.videoList)
                dto.imageUrlList.addAll(feed.imageUrlList)
                dto.postInfo = feed.postInfo
                // A new contentRel is created and the topics are copied into its list, then
                // topicGameRel is assigned separately.
                dto.contentRel = DetailResponse.ContentRelDetailDTO().apply {
                    val topicList = feed.contentRel?.topicList
                    topicList?.let {
                        this.topicList.addAll(it)
                    }
                }
                dto.contentRel.topicGameRel = feed.contentRel?.topicGameRel
                dto.highlightTopic = feed.highlightTopic
                dto.postBindAchievement = feed.postBindAchievement
                dto.postRankInfo = feed.postRankInfo
                dto.userDTO = feed.userDTO
                dto.userPostTag = feed.userPostTag
            }
        }

        result.data.data = detailDTO
        return result
    }

    /**
     * Builds two tabs that both carry the post id in timestamp: id 1 for recommendations and id 2
     * for comments. Only the comment tab gets a Stamp, which updateTabInfo later fills with the
     * comment count.
     */
    private fun generateTabInfoList(postId: Long): List<TabItem> {
        val list = ArrayList<TabItem>()
        // Tab-推荐
        val postTabRecommend = TabItem(
            getRecommendTabName(),
            1
        ).apply {
            timestamp = postId
        }
        list.add(postTabRecommend)

        // Tab-评论
        val postTabComment = TabItem(
            FrameworkFacade.getContext().getString(R.string.post_detail_comment_title),
            2
        ).apply {
            timestamp = postId
            iconRes = R.drawable.icon_tabbar_comment
            stamp = TabItem.Stamp()
        }
        list.add(postTabComment)
        return list
    }

    private fun generateLikeInfo(postInfo: PostInfo): PostLikeInfo {
        val likeInfo = PostLikeInfo()
        likeInfo.postId = postInfo.postId
        likeInfo.userId = postInfo.biubiuId
        likeInfo.likeCount = postInfo.likeCount.toInt()
        // Only status 1 counts as liked. Any other value is treated as not liked.
        likeInfo.likeEd = (postInfo.userLikeStatus == 1)
        return likeInfo
    }

    private fun generateShareInfo(data: DetailResponse.PostDetailDTO): ShareInfo {
        val shareInfo = ShareInfo()
        shareInfo.auditStatus = data.postInfo.auditStatus
        shareInfo.postId = data.postInfo.postId
        shareInfo.shareCount = data.postInfo.shareCount
        shareInfo.shareUrl = data.postInfo?.shareUrl
        shareInfo.shareTitle = data.parseContentTitleToShare()
        val nick = data.userDTO.name
        // The share summary is a formatted string with the author's nickname inserted.
        shareInfo.shareSummary = FrameworkFacade.getContext().getString(R.string.bibi_share_summary, nick)
        // Falls back to an empty string when there is no icon.
        shareInfo.shareIcon = data.transformShareIcon() ?: ""
        return shareInfo
    }

    /**
     * The tab title depends on whether the recommendation management setting is turned on.
     */
    private fun getRecommendTabName(): String {
        // 推荐管理打开的状态
        val settingApi = Axis.getService(SettingApi::class.java)
        val state =
            if (settingApi.getRecommendationManagementState()) {
                FrameworkFacade.getContext().getString(R.string.post_detail_recommend_title)
            } else {
                FrameworkFacade.getContext().getString(R.string.post_detail_recommend_title_switch_close)
            }
        return state
    }

    /**
     * 点赞状态状态变化
     */
    fun changeLikeStatus(postLikeInfo: PostLikeInfo) {
        isChangingStatus = true
        LikeModel().praiseOperation(postLikeInfo, {
            isChangingStatus = false
        }, { _, _ ->
            isChangingStatus = false
        })
    }

    fun firstLoadData(postId: Long) {
        // Uses setValue synchronously, which LiveData allows only on the main thread, so the tabs
        // exist before any response reaches updateTabInfo.
        mPostDetailTabInfoList.value = generateTabInfoList(postId)
        getPostDataFlow(postId)
            .map {
                // mapData changes the response in place, so the same object is passed downstream.
                mapData(it)
                it
            }
            .subscribe({
                //正常的，刷新页面
                dealWithDetailData(it)
            }, {
                it.message.apply {
                    "PostDetailViewModel $this"
                }
                handException(it)
            })
    }

    fun getLikeStatus(postId: Long) {
        // Ids of zero or below skip the request.
        if (postId <= 0L) {
            return
        }
        LikeModel().fetchAttitude(postId).subscribe({
            // The result is applied only if like info has already been published. If it has not,
            // the fetched attitude is discarded.
            mPostDetailLikeInfo.value?.let { likeInfo ->
                val likeEd = likeInfo.likeEd
                val attitude = it!!.data.attitudeType

                // The count rises only when the post goes from not liked to liked. For example,
                // likeEd false with count 10 and attitude 1 gives count 11 and likeEd true. Going
                // from liked to not liked lowers neither the count nor anything else.
                if (!likeEd && attitude == 1) {
                    likeInfo.likeCount = likeInfo.likeCount + 1
                }
                likeInfo.likeEd = (attitude == 1)
                // 更新
                mPostDetailLikeInfo.postValue(likeInfo)
            }
        }, {
            // 获取失败时保留当前的点赞信息
        })
    }

    /**
     * Unlike firstLoadData, this path skips mapData, so images from the feed are not filtered by
     * url.
     */
    fun parseFeedDetail(feedPostDetail: FeedPostDetail?) {
        val result = feedDetailToPostDetailDTO(feedPostDetail)
        try {
            // Falls back to 0 when the feed or its postInfo is null.
            val postId = feedPostDetail?.postInfo?.postId ?: 0L
            mPostDetailTabInfoList.value = generateTabInfoList(postId)
            dealWithDetailData(result)
        } catch (ex: Exception) {
            ex.toString()
            handException(ex)
        }
    }

    private fun getPostDataFlow(postId: Long): Observable<DetailResponse> {
        return mDataSource.loadDetail(postId)
    }

    /**
     * Only a ServerException shows its own message. Every other error shows an empty message.
     */
    private fun handException(exception: Throwable) {
        if (exception is ServerException) {
            showError(exception.message)
        } else {
            showError("")
        }
    }


    /**
     * 把帖子的评论个数写入评论Tab的Stamp
     */
    private fun updateTabInfo(postInfo: PostInfo) {
        // If the tab list was never set, an empty list is posted.
        val tabList = mPostDetailTabInfoList.value
        val newList = ArrayList<TabItem>()
        tabList?.let {
            for (tab in tabList) {
                // Only the comment tab, id 2, is updated. Its existing stamp object is changed in
                // place, so the list held in mPostDetailTabInfoList shows the count too.
                if (tab.tabId == 2) {
                    val commentCount = postInfo.commentCount
                    tab.stamp?.apply {
                        time = commentCount
                    }
                }
                newList.add(tab)
            }
        }
        mPosDetailTabResultInfo.postValue(newList)
    }

    companion object {
        const val LOAD_MORE_STATE_SUCCESS = 101
        const val LOAD_MORE_STATE_END = 102
        const val LOAD_MORE_STATE_FAILURE = 103
        // bibi不存在
        const val CODE_POST_EMPTY = 5001111
        // 复审发布内容接口返回成功但是not pass
        const val CODE_POST_UN_MINE_AUDIT_NOT = 5001116
    }
}
