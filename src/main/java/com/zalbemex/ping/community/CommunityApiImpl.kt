/*
 * Implements the community service interface registered through the axis annotation, turning calls
 * from other modules into network requests, cache preloads or event-bus posts. check and
 * searchMoments run Rx streams and hand results to the caller's callback on the UI or main thread,
 * with stream errors reported as code -1. The other methods keep no state: they delegate to the
 * preload manager or post an item object on EventBus2 for its subscribers.
 */
package com.zalbemex.ping.community

import com.zalbemex.ping.community.api.CommunityApi
import com.zalbemex.ping.community.api.MomentSimpleInfo
import com.zalbemex.ping.community.index.base.model.IndexPreloadManager
import com.zalbemex.ping.community.moments.data.CreateMomentsModel
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.tab.status.CheckResponse
import com.zalbemex.ping.community.moments.model.remote.ping_community.moment.tab.StatusServiceImpl
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.r2.diablo.arch.componnent.axis.AbsAxis
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister
import eventbus.EventBus2
import ext.isSuccess
import feed.placeholder.PlaceholderItem
import game.item.DirectionItem
import game.item.GameItem
import login2.ResultCallback
import logging.LogUtil
import callback.ResultCallback2
import scheduler.SchedulerProvider
import subscriber.Subscriber2
import mainthread.MainThreadScheduler

@ServiceRegister(CommunityApi::class)
class CommunityApiImpl : AbsAxis(), CommunityApi {
    override fun check(callback: ResultCallback<Boolean>) {
        // 在 io 线程请求，ui 线程回调
        MasoXObservableWrapper.observeNetFirst(StatusServiceImpl.INSTANCE.check())
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe(CheckObserver(callback))
    }

    /**
     * Turns each CheckResponse into one callback call: a successful state passes data.value, and a
     * failed one passes the state code as a string with its message. A null response calls
     * nothing, and onCompleted is empty, so the callback is then never reached.
     */
    class CheckObserver(private val callback: ResultCallback<Boolean>) :
        Subscriber2<CheckResponse>() {
        override fun onNext(activateResponse: CheckResponse?) {
            activateResponse?.let {
                if (activateResponse.state.isSuccess) {
                    callback.onSuccess(activateResponse.data.value)
                } else {
                    callback.onError(activateResponse.state.code.toString(), activateResponse.state.msg)
                }
            }
        }

        override fun onError(e: Throwable) {
            LogUtil.logThrowable(e)
            // When e.message is null, toString() hands the text "null" to the callback.
            callback.onError("-1", e.message.toString())
        }

        override fun onCompleted() {
        }
    }

    override fun searchMoments(topicId: Long, topicName: String, callback: ResultCallback2<Pair<Long, ArrayList<MomentSimpleInfo>>>) {
        // Only the delivery thread is set here, so where the search itself runs depends on
        // CreateMomentsModel. The pair carries resultType first and the moment list second.
        CreateMomentsModel()
            .searchMoments(topicId, topicName)
            .observeOn(MainThreadScheduler.getInstance())
            .subscribe({
                callback.onResult(
                    Pair<Long, ArrayList<MomentSimpleInfo>>(
                        it.data.resultType,
                        it.data.list
                    )
                )
            }, {
                callback.onError(-1, it.message)
            })
    }


    override fun preLoadIndexData() {
        IndexPreloadManager.instance.preloadCache()
    }

    override fun scrollToTopAndRefreshHome() {
        // A new PlaceholderItem is posted on every call, and no argument is passed into it.
        EventBus2.getInstance().post(PlaceholderItem())
    }

    override fun scrollUpAndDownEvent(direction: Int) {
        EventBus2.getInstance().post(DirectionItem(direction))
    }

    override fun setGameZoneInfo(gameInfo: GameInfo) {
        EventBus2.getInstance().post(GameItem(gameInfo))
    }
}
