/*
 * Requests the platform and topic lists from SelectPlatformAndTopicModel and publishes the result
 * to observers through a read-only LiveData. It also submits the chosen platform and topic ids.
 * Errors from either request are only logged, so observers of liveData get no update when a load
 * fails.
 */
package com.zalbemex.ping.guide.select.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.guide.select.model.SelectPlatformAndTopicModel
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.ChooseResponse
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.TopicListResponse
import com.zalbemex.ping.mvvm.base.BaseViewModel
import logging.LogUtil
import rx.functions.Action1

class SelectPlatformAndTopicViewModel : BaseViewModel() {
    private val mDataSource: SelectPlatformAndTopicModel = SelectPlatformAndTopicModel()

    /**
     * Writable holder kept private, so only this view model can change what observers of liveData
     * see.
     */
    private val mLiveData: MutableLiveData<TopicListResponse.Result> =
        MutableLiveData<TopicListResponse.Result>()

    val liveData: LiveData<TopicListResponse.Result> = mLiveData

    /**
     * 获取游戏平台和话题列表
     */
    fun getTopicList(scene: Int) {
        // postValue lets the result be set from any thread. Only the response's data field is
        // published, not the whole response.
        mDataSource.getTopicList(scene)
            .subscribe(Action1 { data: TopicListResponse -> mLiveData.postValue(data.data) },
                Action1 { throwable: Throwable? ->
                    LogUtil.logThrowable(
                        throwable
                    )
                }
            )
    }

    /**
     * 提交用户选择的游戏平台和话题
     */
    fun choose(gamePlatformIds: List<Long>, topicIds: List<Long>) {
        mDataSource.choose(gamePlatformIds, topicIds)
            .subscribe(Action1 { chooseResponse: ChooseResponse ->
                val msg: String? = chooseResponse.message
            }, Action1 { throwable: Throwable? -> LogUtil.logThrowable(throwable) })
    }
}
