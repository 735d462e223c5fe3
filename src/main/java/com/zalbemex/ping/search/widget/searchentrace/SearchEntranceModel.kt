/*
 * Builds the request for search-box suggestion words. It forces a network fetch for the given
 * scene type and topic and passes along whether personalized recommendation is enabled in
 * settings.
 */
package com.zalbemex.ping.search.widget.searchentrace

import scheduler.SchedulerProvider
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.search.model.ping_feed.search.tips.ListResponse
import com.zalbemex.ping.search.model.remote.ping_feed.tips.TipsServiceImpl
import com.zalbemex.ping.search.widget.search.SceneParam
import com.zalbemex.ping.setting.api.SettingApi
import com.r2.diablo.arch.componnent.axis.Axis

import rx.Observable

/**
 * 输入框-model层
 */
class SearchEntranceModel {
    fun getSearchWordList(sceneParam: SceneParam): Observable<ListResponse> {
        //是否开启了个性化推荐
        val isPersonalized = Axis.getService(SettingApi::class.java).getRecommendationManagementState()
        // Subscription is already placed on the IO scheduler here, so callers only choose where
        // results are observed.
        return MasoXObservableWrapper.observeForceNet(TipsServiceImpl.INSTANCE.list(sceneParam.sceneType, sceneParam.topicId, isPersonalized)).subscribeOn(SchedulerProvider.getInstance().io())
    }
}
