/*
 * Fetches a topic's detail, prepares its tab list and follows or unfollows the topic.
 * getTopicDetail first posts the whole result to mLiveData. It then fills in each tab's sort type,
 * name or icon and posts a TopicDetailTabInfo holding the tab to select. getTabIndex and
 * getTabIndexFromBundle read that posted tab info back, so they return -1 until it has been
 * delivered. changeTopicFollowStatus reports its outcome through app-wide notifications and
 * tracking rather than LiveData.
 */
package com.zalbemex.ping.topic.topicdetail.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.setting.api.SettingApi
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.topicdetail.TopicTracker
import com.zalbemex.ping.topic.topicdetail.model.TopicDetailModel
import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.detail.InfoResponse
import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.follow.ChangeResponse
import com.zalbemex.ping.topic.topicdetail.pojo.TopicDetailTabInfo
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.util.DataCallBack
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import imageurl.ImageUrlHelper
import service.ServiceLocator

class TopicDetailViewModel : BaseViewModel() {

    private val mDataSource = TopicDetailModel()
    val mLiveData = MutableLiveData<InfoResponse.Result>()
    private val mTabInfoListLiveData = MutableLiveData<TopicDetailTabInfo>()
    /**
     * Read-only view of mTabInfoListLiveData, handed to observers by getTabInfoListLiveData.
     */
    private val tabInfoListLiveData: LiveData<TopicDetailTabInfo> = mTabInfoListLiveData

    fun getLiveData(): MutableLiveData<InfoResponse.Result> {
        return mLiveData
    }

    fun getTabInfoListLiveData(): LiveData<TopicDetailTabInfo> {
        return tabInfoListLiveData
    }

    fun getTopicDetail(topicId: Long?, gameId: Long?) {
        mDataSource.getTopicDetail(topicId, gameId, object : DataCallBack<InfoResponse.Result> {
            override fun onCompleted(topic: InfoResponse.Result) {
                mLiveData.postValue(topic)
                // The tabs are changed in place, so they are the same objects already posted
                // inside topic.
                transformTabList(topic.tabList)
                // Server tab ids are 1-based: defaultTabId 1 selects index 0 and 2 selects index
                // 1, while any other value falls back to index 0.
                val defaultTab = if (topic.defaultTabId == SERVER_REC_POS
                    || topic.defaultTabId == SERVER_NEW_POS) {
                    topic.defaultTabId - 1
                } else {
                    0
                }
                mTabInfoListLiveData.postValue(TopicDetailTabInfo().apply {
                    tabInfoList.addAll(topic.tabList)
                    pos = defaultTab
                    topicTreeNode = topic.topicTreeNode
                })
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                // 接口请求失败
                val result = InfoResponse.Result()
                // A failure is posted as an empty Result whose state carries the error code and
                // message. No tab info is posted in this case.
                val state = NGState().apply {
                    code = errorCode
                    msg = errorMsg
                }
                result.state = state
                mLiveData.postValue(result)
            }
        })
    }

    /**
     * Fills in display data by tabId. Tab 1 gets sort type 1 and a title chosen by the
     * recommendation-management setting, and tab 2 gets sort type 2. Tabs 3 and 4 get drawable
     * icons, and other ids are left unchanged.
     */
    private fun transformTabList(tabInfoList: List<InfoResponse.TabInfo>) {
        tabInfoList.forEach {
            when (it.tabId) {
                1 -> {
                    it.tabSortType = 1L
                    it.tabName = if (ServiceLocator.locate(SettingApi::class.java).getRecommendationManagementState()) {
                        FrameworkFacade.getContext().resources.getString(R.string.topic_detail_tab_title_recommend)
                    } else {
                        FrameworkFacade.getContext().resources.getString(R.string.topic_detail_tab_title_hot)
                    }
                }
                2 -> {
                    it.tabSortType = 2L
                }
                3 -> {
                    it.tabIcon = ImageUrlHelper.getDrawableUrl(R.drawable.icon_focus)
                }
                4 -> {
                    it.tabIcon = ImageUrlHelper.getDrawableUrl(R.drawable.icon_challenge)
                }
            }
        }
    }

    /**
     * Linear search of the last delivered tab list. It returns the position of the first tab with
     * this id, or -1 if none matches or no list has been delivered yet.
     */
    fun getTabIndex(tabId: Int): Int {
        val topicDetailTabInfo = mTabInfoListLiveData.value
        topicDetailTabInfo?.tabInfoList?.forEachIndexed { index, tabInfo ->
            if (tabInfo.tabId == tabId) {
                return index
            }
        }
        return -1
    }

    fun getTabIndexFromBundle(bundle: Bundle): Int {
        // A missing key reads as 0, which yields -1 unless some tab has id 0.
        val indexTabId = bundle.getInt("tab_index")
        // Removing the key means a later call with the same bundle reads 0 instead of the original
        // tab id.
        bundle.remove("tab_index")
        return getTabIndex(indexTabId)
    }

    fun changeTopicFollowStatus(topicId: Long, bFollow: Boolean) {
        mDataSource.changeTopicFollowStatus(topicId, bFollow, object : DataCallBack<ChangeResponse.Result> {
            override fun onCompleted(result: ChangeResponse.Result) {
                // 通知关注状态变化
                val bundle = Bundle()
                // Listeners receive the requested follow state, not a state read back from the
                // server.
                bundle.putLong("topic_id", topicId)
                bundle.putBoolean("key_topic_follow_state", bFollow)
                FrameworkFacade.getInstance().getEnvironment().sendNotification("notify_topic_follow_status", bundle)
                if (bFollow) {
                    TopicTracker.trackSubscribeResult(topicId, true)
                } else {
                    TopicTracker.trackUnsubscribeResult(topicId, true)
                }
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                if (bFollow) {
                    TopicTracker.trackSubscribeResult(topicId, false)
                } else {
                    TopicTracker.trackUnsubscribeResult(topicId, false)
                }
                // 话题已被移除
                if (errorCode == 5113000) {
                    // Sent without a bundle, so listeners get no topic id with this notification.
                    FrameworkFacade.getInstance().getEnvironment().sendNotification("notify_topic_removed", null)
                }
            }
        })
    }

    companion object {
        /**
         * Values of defaultTabId that getTopicDetail maps to a tab position.
         */
        const val SERVER_REC_POS = 1
        const val SERVER_NEW_POS = 2
    }

}
