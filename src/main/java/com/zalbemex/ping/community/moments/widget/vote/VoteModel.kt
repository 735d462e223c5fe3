/*
 * Sends a vote for one option of a moment through the option service and hands the outcome to the
 * DataCallBack: a response, even a null one, goes to onCompleted, and a failure goes to onFailed.
 */
package com.zalbemex.ping.community.moments.widget.vote

import com.zalbemex.ping.community.moments.vote.model.pojo.ping_community.moment.option.VoteResponse
import com.zalbemex.ping.community.moments.vote.model.remote.ping_community.moment.OptionServiceImpl
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import com.r2.diablo.arch.component.maso.core.util.DataCallBack

/**
 * 投票数据请求类
 */
class VoteModel {
    fun vote(momentId: Long, optionId: Long, callback: DataCallBack<VoteResponse?>) {
        OptionServiceImpl.INSTANCE.vote(momentId, optionId).asynExecCallbackOnUI(object : NGCallback<VoteResponse?> {
            override fun onResponse(call: Call<VoteResponse?>?, response: VoteResponse?) {
                callback.onCompleted(response)
            }

            override fun onFailure(call: Call<VoteResponse?>?, ngState: NGState?) {
                // If the state is missing, onFailed gets code -1 and an empty message, so it never
                // receives a null argument.
                val code = ngState?.code ?: -1
                val msg = ngState?.msg
                callback.onFailed(code, msg ?: "")
            }
        })
    }

}
