/*
 * Wraps two remote topic calls, a follow-state change and a topic detail fetch, and turns each
 * response into a DataCallBack result. Both methods set the call's cache policy, then run it
 * asynchronously with callbacks on the UI thread. Both route the outcome the same way. A state
 * code of 2000000 or 200 passes response.data to onCompleted. Any other code, or a transport
 * failure, goes to onFailed with the state's code and message. The class holds no state, so its
 * methods can be called in any order.
 */
package com.zalbemex.ping.topic.topicdetail.model

import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.detail.InfoResponse
import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.follow.ChangeResponse
import com.zalbemex.ping.topic.topicdetail.model.remote.ping_community.topic.DetailServiceImpl
import com.zalbemex.ping.topic.topicdetail.model.remote.ping_community.topic.FollowServiceImpl
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import com.r2.diablo.arch.component.maso.core.util.DataCallBack

class TopicDetailModel {

    fun changeTopicFollowStatus(
        topicId: Long,
        bFollow: Boolean,
        callback: DataCallBack<ChangeResponse.Result>
    ) {
        // The boolean is sent as 1 for follow and 0 otherwise. FORCE_NET is set inside apply, so
        // the configured call object is the one that executes.
        FollowServiceImpl.INSTANCE.change(topicId, if (bFollow) 1 else 0).apply {
            cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET)
        }.asynExecCallbackOnUI(object : NGCallback<ChangeResponse> {
            override fun onResponse(call: Call<ChangeResponse>?, response: ChangeResponse) {
                if (response.state.code == 2000000 || response.state.code == 200) {
                    callback.onCompleted(response.data)
                } else {
                    callback.onFailed(response.state.code, response.state.msg)
                }
            }

            override fun onFailure(call: Call<ChangeResponse>?, state: NGState) {
                callback.onFailed(state.code, state.msg)
            }
        })
    }

    fun getTopicDetail(
        topicId: Long?,
        gameId: Long?,
        callback: DataCallBack<InfoResponse.Result>
    ) {
        // Unlike the follow change, this call allows a cached copy under NET_FIRST, which is why
        // the cache time below matters here. Null topicId or gameId values are passed through to
        // the service as they are.
        DetailServiceImpl.INSTANCE.info(topicId, gameId).apply {
            cacheControl(NGMagaHttpCall.CacheControl.NET_FIRST)
            cacheTime(60 * 60 * 24 * 7)  // 设置接口的缓存时间为7天
        }.asynExecCallbackOnUI(object : NGCallback<InfoResponse> {
            override fun onResponse(call: Call<InfoResponse>?, response: InfoResponse) {
                if (response.state.code == 2000000
                    || response.state.code == 200
                ) {
                    callback.onCompleted(response.data)
                } else {
                    callback.onFailed(response.state.code, response.state.msg)
                }
            }

            override fun onFailure(call: Call<InfoResponse>?, state: NGState) {
                callback.onFailed(state.code, state.msg)
            }
        })
    }
}
