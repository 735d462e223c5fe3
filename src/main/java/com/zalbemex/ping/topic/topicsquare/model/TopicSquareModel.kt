/*
 * Loads the topic-square header containing hot and followed topics. It trims or clears the follow
 * list by login state, sends an exposure log for each section that ends up empty, then passes the
 * same response on.
 */
package com.zalbemex.ping.topic.topicsquare.model

import scheduler.SchedulerProvider
import com.zalbemex.ping.account.api.login.RTLogin
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.header.ListResponse
import com.zalbemex.ping.topic.topicsquare.model.remote.ping_community.topic.HeaderServiceImpl
import com.r2.diablo.arch.component.maso.core.adapter.NGCall
import com.r2.diablo.sdk.metalog.MetaLog
import rx.Observable
import kotlin.ranges.coerceAtMost

class TopicSquareModel {
    private val mPage = Page()

    /**
     * 加载热门和关注的列表
     */
    fun loadHeaderList(): Observable<ListResponse> {
        // The header request takes no paging arguments.
        val mtopRequest: NGCall<ListResponse> = HeaderServiceImpl.INSTANCE.list()
        // The map runs on the io thread with each emitted response, changing its data in place.
        return MasoXObservableWrapper.observeNetFirst(
            mtopRequest
        ).subscribeOn(SchedulerProvider.getInstance().io()).map { response ->
            if (response?.data != null) {
                val data = response.data
                val rtLogin = RTLogin.isLogin()
                // Logged in with 20 followed topics, subList keeps indices 0 to 14. With 8, all 8
                // are kept.
                if (rtLogin) {
                    // 登录时最多保留 15 个关注话题
                    data.followList = data.followList?.subList(
                        0,
                        data.followList?.size?.coerceAtMost(15)!!
                    )
                } else {
                    // Clearing in place leaves the follow list empty, so a logged-out user always
                    // triggers the following_topic log below.
                    data.followList?.clear()
                }
                // A null or empty hot list logs one trending_topic exposure, with placeholder
                // values for topic, status and position.
                if (data.hotList == null || data.hotList.isEmpty()) {
                    MetaLog.newBuilder()
                        .addSpmB("topic_tab")
                        .addSpmC("trending_topic")
                        .addSpmD("topic")
                        .add("ac_type", "none")
                        .add("topic_id", "unnecessary")
                        .add("status", "unnecessary")
                        .add("position", "unnecessary")
                        .commitToWidgetExpose()
                }
                // This check runs after trimming or clearing, so it sees the list the view will
                // get.
                if (data.followList == null || data.followList.isEmpty()) {
                    MetaLog.newBuilder()
                        .addSpmB("topic_tab")
                        .addSpmC("following_topic")
                        .addSpmD("topic")
                        .add("ac_type", "none")
                        .add("topic_id", "unnecessary")
                        .add("status", "unnecessary")
                        .add("position", "unnecessary")
                        .commitToWidgetExpose()
                }
            }

            // The original object is returned. A null response or null data passes through
            // unchanged.
            response
        }
    }
}
