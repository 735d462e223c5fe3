/*
 * Loads pages of local-tab posts through LocalChannelModel and publishes them as LiveData pairs of
 * the response and a load-more status. loadList resets the shared page counter to page 1, size 10,
 * and posts to liveData. loadNextList reuses that counter as it stands and posts to
 * loadMoreLiveData, so loadList must run first. On each success, posts get a stat tag, the page
 * advances and the status is set from hasNextPage.
 */
package com.zalbemex.boom.powerpage.local.channel.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalbemex.boom.powerpage.api.model.pojo.ping_feed.recommend.localTab.PostListRequest
import com.zalbemex.boom.powerpage.data.TagValueInfoDTO
import com.zalbemex.boom.powerpage.local.channel.model.LocalChannelModel
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import com.zalbemex.ping.uikit.widget.chad.LoadMoreStatus
import scheduler.SchedulerProvider

class LocalChannelViewModel: BaseViewModel() {
    private val mDataSource = LocalChannelModel()
    private val mPage = Page()

    val liveData = MutableLiveData<Pair<FeedPostListResponse, Int>>()
    val loadMoreLiveData = MutableLiveData<Pair<FeedPostListResponse, Int>>()
    /**
     * Shared by both loads, so after a failed loadNextList the status posted is whatever the last
     * successful load left.
     */
    private val mLoadMoreResult: LoadMoreStatus by lazy {
        LoadMoreStatus()
    }

    /**
     * Copies tagId, tagName, tagValueName and tagType into request DTOs. An empty input gives an
     * empty list.
     */
    private fun toRequestTagList(tagValueInfos: List<TagValueInfoDTO>): List<PostListRequest.TagValueInfoDTO> {
        val requestTagList = ArrayList<PostListRequest.TagValueInfoDTO>()
        tagValueInfos.forEach {
            val tagValueInfoDTO = PostListRequest.TagValueInfoDTO()
            tagValueInfoDTO.tagId = it.tagId
            tagValueInfoDTO.tagName = it.tagName
            tagValueInfoDTO.tagValueName = it.tagValueName
            tagValueInfoDTO.tagType = it.tagType
            requestTagList.add(tagValueInfoDTO)
        }

        return requestTagList
    }

    /**
     * A null list is skipped. Any existing "spmc" entry in each post's statInfo is overwritten.
     */
    fun appendStatInfo(list: List<FeedPostDetail>?) {
        list?.forEach {
            it.statInfo["spmc"] = "lbs"
        }
    }

    fun loadList(
        longitude: Float,
        latitude: Float,
        city: String,
        tagValueInfos: List<TagValueInfoDTO>
    ) {
        // Restarts paging. After a successful loadList the page is 2, so the following
        // loadNextList calls request pages 2, 3 and so on.
        mPage.page = 1
        mPage.size = 10
        mDataSource.fetchPostList(longitude, latitude, city, toRequestTagList(tagValueInfos), mPage.page, mPage.size)
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe({ feedPostListResponse ->
                appendStatInfo(feedPostListResponse.postList)
                // The page only advances on success, so a failed request asks for the same page
                // again next time.
                mPage.page++
                if (feedPostListResponse.hasNextPage) {
                    // A status of 0 means more pages exist, and 1 means this was the last page.
                    mLoadMoreResult.status = 0
                } else {
                    mLoadMoreResult.status = 1
                }

                liveData.postValue(Pair(feedPostListResponse, mLoadMoreResult.status))
            }, { t ->
                showError("")
            })
    }
    fun loadNextList(
        longitude: Float,
        latitude: Float,
        city: String,
        tagValueInfos: List<TagValueInfoDTO>
    ) {
        // Uses the page and size left by earlier calls; there is no reset here.
        mDataSource.fetchPostList(longitude, latitude, city, toRequestTagList(tagValueInfos), mPage.page, mPage.size)
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe({ feedPostListResponse ->
                appendStatInfo(feedPostListResponse.postList)
                mPage.page ++
                if (feedPostListResponse.hasNextPage) {
                    mLoadMoreResult.status = 0
                } else {
                    mLoadMoreResult.status = 1
                }

                loadMoreLiveData.postValue(Pair(feedPostListResponse, mLoadMoreResult.status))
            }, { t ->
                loadMoreLiveData.postValue(Pair(FeedPostListResponse(), mLoadMoreResult.status))
            })
    }
}
