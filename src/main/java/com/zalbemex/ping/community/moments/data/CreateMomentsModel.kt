/*
 * Wraps two moment service calls. Creating a moment reports through an optional ResultCallback2,
 * and searching returns an RxJava Observable. createMoments turns the create response into either
 * a (true, momentId) result or an error code and message. searchMoments hands the list-service
 * search call to MasoXObservableWrapper.observeNetFirst without adding callbacks, so the caller
 * decides what to do with each emitted SearchResponse.
 */
package com.zalbemex.ping.community.moments.data

import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info.CreateResponse
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.list.SearchResponse
import com.zalbemex.ping.community.moments.model.remote.ping_community.moment.InfoServiceImpl
import com.zalbemex.ping.community.moments.model.remote.ping_community.moment.ListServiceImpl
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import scheduler.SchedulerProvider
import callback.ResultCallback2
import ext.isSuccess
import rx.Observable

class CreateMomentsModel {

    fun createMoments(
        topicId: Long,
        name: String,
        callback: ResultCallback2<Pair<Boolean, Long>>?
    ) {
        // The request runs even when callback is null, but every outcome is then dropped, because
        // each branch below goes through callback?.apply.
        InfoServiceImpl.INSTANCE.create(topicId, name).asynExecCallbackOnUI(object :
            NGCallback<CreateResponse?> {
            override fun onResponse(call: Call<CreateResponse?>?, response: CreateResponse?) {
                callback?.apply {
                    if (response != null) {
                        val state = response.state
                        // On a successful state, data is taken as CreateResponse.Result and its
                        // value becomes the new moment's id; for example, value 42 yields
                        // onResult(Pair(true, 42)).
                        if (response.state.isSuccess) {
                            val result = response.data as CreateResponse.Result
                            val momentId = result.value
                            onResult(Pair(true, momentId))
                        } else {
                            onError(state.code, state.msg)
                        }
                    } else {
                        // A null body is reported as code -1 with an empty message, which
                        // CreateMomentsViewModel turns into the default failure text because the
                        // message is empty.
                        onError(-1, "")
                    }
                }
            }

            // Transport-level failures pass the state's code and message through unchanged.
            override fun onFailure(call: Call<CreateResponse?>?, state: NGState?) {
                callback?.apply {
                    onError(state?.code!!, state.msg)
                }
            }
        })
    }

    fun searchMoments(topicId: Long, topicName: String): Observable<SearchResponse> {
        // network-first observable, scheduled on the io scheduler
        return MasoXObservableWrapper.observeNetFirst(ListServiceImpl.INSTANCE.search(topicId, topicName)).subscribeOn(
            SchedulerProvider.getInstance().io()
        )
    }
}
