package com.zalbemex.ping.topic.topicsquare.hot.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.topic.topicsquare.hot.model.HotTopicListModel
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.hot.ListResponse
import com.zalbemex.ping.uikit.widget.chad.LoadMoreStatus
import logging.LogUtil

/**
 * 热门话题列表ViewModel: the hot topic list is one page, loaded again on every refresh.
 */
class HotTopicListViewModel : BaseViewModel() {

    private val mDataSource = HotTopicListModel()

    private val mPage = Page()

    /**
     * The topics and the paging status: 0 more pages may follow, 1 this was the last page. Null
     * when the load failed.
     */
    val mLiveData: MutableLiveData<Pair<List<ListResponse.TopicHotDTO>, Int>?> = MutableLiveData()

    private val mLoadMoreResult: LoadMoreStatus by lazy {
        LoadMoreStatus()
    }

    fun getList() {
        mPage.page = 1
        mPage.size = 20
        mDataSource.getList(mPage.page, mPage.size).subscribe({ resp ->
            val list = resp?.data?.list ?: emptyList()
            mLoadMoreResult.setStatus(if (resp?.data?.hasNextPage == true) 0 else 1)
            mLiveData.postValue(Pair(list, mLoadMoreResult.getStatus()))
        }, { e ->
            showError(e)
            mLiveData.postValue(null)
            LogUtil.logThrowable(e)
        })
    }
}
