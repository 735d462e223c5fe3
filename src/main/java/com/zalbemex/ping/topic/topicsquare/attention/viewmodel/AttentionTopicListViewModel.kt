/*
 * Loads the user's followed topics page by page and hands each result to the view through two
 * LiveData streams, one for the first page and one for appended pages. getList restarts at page 1,
 * and each non-empty response advances the shared page counter so getNextList requests the
 * following page. Both calls share one load-more status, which is posted together with the list.
 */
package com.zalbemex.ping.topic.topicsquare.attention.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.follow.ListResponse
import com.zalbemex.ping.uikit.widget.chad.LoadMoreStatus
import com.r2.diablo.sdk.metalog.MetaLogManager
import app.topic.follow.FollowListLoader
import logging.LogUtil
import kotlin.Pair

/**
 * 关注话题列表ViewModel
 */
class AttentionTopicListViewModel : BaseViewModel() {

    private val mDataSource: FollowListLoader = FollowListLoader()

    /**
     * Shared paging cursor: getList resets it to page 1 with size 20, and only a non-empty
     * response moves it forward, so it holds the next page to request.
     */
    private val mPage: Page = Page()

    val mLiveData: MutableLiveData<Pair<List<ListResponse.TopicFollowDTO>?, Int>?> = MutableLiveData()

    val mLoadMoreLiveData: MutableLiveData<Pair<List<ListResponse.TopicFollowDTO>?, Int>?> = MutableLiveData()

    /**
     * Status reused by both loads: 0 when more may follow, 1 when a page came back null or empty,
     * and 2 after a load-more failure.
     */
    private val mLoadMoreResult: LoadMoreStatus by lazy {
        LoadMoreStatus()
    }

    fun getList() {
        mPage.page = 1
        mPage.size = 20
        val observable = mDataSource.loadFollowList(mPage.page, mPage.size)
        observable.subscribe({ resp ->

            if (resp.data.list == null || resp.data.list!!.isEmpty()) {
                // 没有更多数据
                mLoadMoreResult.setStatus(1)
            } else {
                // 可以加载更多
                mLoadMoreResult.setStatus(0)
            }

            // 把获取的数据交给View层去展示
            mLiveData.postValue(Pair(resp.data.list, mLoadMoreResult.getStatus()))

            if (resp.data.list == null || resp.data.list!!.isEmpty()) {
                // 添加空白打点
                MetaLogManager.newBuilder()
                    .setPageName("following_topic_list")
                    .setSpmBlock("topic")
                    .addProperty("ac_type", "none")
                    .addProperty("topic_id", "unnecessary")
                    .addProperty("status", "unnecessary")
                    .addProperty("position", "unnecessary")
                    .commit()
            } else {
                // Only a non-empty first page advances the cursor; for example, 20 items leave
                // page at 2 for the next getNextList.
                mPage.page++
            }
        }, { e ->
            showError(e)
            // Null tells the observer that the first load failed, as distinct from an empty list.
            mLiveData.postValue(null)
            LogUtil.logThrowable(e)
        })
    }

    fun getNextList() {
        mDataSource.loadFollowList(mPage.page, mPage.size)
            .subscribe({ resp ->
                if (resp.data.list == null || resp.data.list!!.isEmpty()) {
                    // 没有更多数据
                    mLoadMoreResult.setStatus(1)
                } else {
                    // 可以加载更多
                    mLoadMoreResult.setStatus(0)
                    mPage.page++
                }
                mLoadMoreLiveData.postValue(Pair(resp.data.list, mLoadMoreResult.getStatus()))

            }, {
                LogUtil.log("")
                // A failure leaves the page unchanged, so the next getNextList retries the same
                // page; the empty list with status 2 adds no items.
                mLoadMoreResult.setStatus(2)
                mLoadMoreLiveData.postValue(Pair(ArrayList(), mLoadMoreResult.getStatus()))
            })
    }
}
