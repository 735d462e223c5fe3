/*
 * Loads a paged list of liked posts for one id and publishes each page to observers. loadData
 * fetches the first page into liveData, and loadMoreData fetches later pages into
 * loadMoreLiveData. Both share mPage and mLoadMoreResult. Each pair carries a status: 0 means more
 * pages remain, 1 means none remain and 2 means a load-more failed. Every post gets two statInfo
 * tags before it is published.
 */
package com.zalbemex.ping.mine.praise.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.ListResponse
import com.zalbemex.ping.uikit.widget.chad.LoadMoreStatus
import post.praise.PraisePostRepository

class PraiseViewModel : BaseViewModel() {

    private val mDataSource = PraisePostRepository()

    val liveData = MutableLiveData<Pair<ListResponse.Result, Int>?>()
    val loadMoreLiveData = MutableLiveData<Pair<MutableList<FeedPostDetail>?, Int>?>()

    private val mLoadMoreResult: LoadMoreStatus by lazy { LoadMoreStatus() }
    private val mPage = Page()
    @Volatile
    private var mLoadGeneration = 0

    fun loadData(biubiuId: Long, selfState: Boolean) {
        // Bumping the generation makes any loadMoreData call still in flight see a mismatch and
        // drop its result, so old pages cannot be appended after a reset.
        mLoadGeneration++
        mPage.page = 1
        mPage.size = 10
        mDataSource.loadPraisePosts(biubiuId,
            page = mPage.page,
            size = mPage.size,
            selfState = selfState
        )
            .subscribe({ result ->
                result.likePostList.forEach {
                    it.statInfo["spmc"] = "like"
                    it.statInfo["a2"] = "unnecessary"
                }
                if (result.hasNextPage) {
                    // more pages available
                    mLoadMoreResult.status = 0
                    // After page 1 with more data, page becomes 2, which is the page loadMoreData
                    // asks for next.
                    mPage.page += 1
                } else {
                    // no more pages
                    mLoadMoreResult.status = 1
                }
                liveData.postValue(Pair(result, mLoadMoreResult.status))
            }, {
                // A null value tells observers the first page failed.
                liveData.postValue(null)
                showError(it)
            })
    }

    fun loadMoreData(biubiuId: Long, selfState: Boolean) {
        // The generation captured at call time is compared again when the response arrives.
        val generation = mLoadGeneration
        mDataSource.loadPraisePosts(
            biubiuId,
            page = mPage.page,
            size = mPage.size,
            selfState = selfState
        )
            .subscribe({ result ->
                if (generation != mLoadGeneration) return@subscribe
                result.likePostList.forEach {
                    it.statInfo["spmc"] = "like"
                    it.statInfo["a2"] = "unnecessary"
                }
                if (result.hasNextPage) {
                    mLoadMoreResult.status = 0
                } else {
                    mLoadMoreResult.status = 1
                }
                loadMoreLiveData.postValue(Pair(result.likePostList, mLoadMoreResult.status))
                // The page advances even when hasNextPage is false, so page 2 without a next page
                // leaves page at 3.
                mPage.page += 1
            }, {
                if (generation != mLoadGeneration) return@subscribe
                // loading failed
                mLoadMoreResult.status = 2
                loadMoreLiveData.postValue(Pair(null, mLoadMoreResult.status))
            })
    }

}
