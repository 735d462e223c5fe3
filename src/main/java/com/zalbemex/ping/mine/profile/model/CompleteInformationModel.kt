/*
 * Wraps two profile network calls. fetchRecommendation returns an Rx Observable that forces a
 * network fetch on the io scheduler. updateUserInfo sends an update and maps the outcome onto
 * UpdateCallback. Codes 200 and 2000000 count as success. Code 5006005 yields a recommended
 * nickname when one is present. Every other server code, and every transport failure, ends in
 * onError with a message.
 */
package com.zalbemex.ping.mine.profile.model

import android.text.TextUtils
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.model.ping_account.user.community.info.RecommendResponse
import com.zalbemex.ping.mine.model.ping_server.user.base.UpdateResponse
import com.zalbemex.ping.mine.model.remote.ping_account.user.community.InfoServiceImpl
import com.zalbemex.ping.mine.model.remote.ping_server.user.BaseServiceImpl
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import scheduler.SchedulerProvider
import rx.Observable

class CompleteInformationModel {

    /**
     * Receives the outcome of updateUserInfo. Every callback invocation is null-safe, so passing
     * null just discards the result.
     */
    interface UpdateCallback {
        fun onError(message: String)
        fun onSuccess()
        fun onNicknameRecommended(message: String, recommendNickName: String)
        fun onFailure()
    }

    /**
     * Network work is scheduled on the io scheduler. Callers pick their own thread for observing.
     */
    fun fetchRecommendation(): Observable<RecommendResponse> {
        return MasoXObservableWrapper.observeForceNet(
            InfoServiceImpl.INSTANCE.recommend()
        )
            .subscribeOn(SchedulerProvider.getInstance().io())
    }

    fun updateUserInfo(
        avatarUrl: String, nickName: String, gender: Int, showMyGame: Int,
        showMyGroup: Int, showMyStandings: Int, showLikePost: Int, callback: UpdateCallback?
    ) {
        // The service takes the values in a different order from this method's parameters: gender,
        // showMyGroup, showMyStandings, avatarUrl, nickName, showMyGame, showLikePost.
        BaseServiceImpl.INSTANCE.update(
            gender, showMyGroup, showMyStandings, avatarUrl, nickName,
            showMyGame, showLikePost
        )
            .asynExecCallbackOnUI(object : NGCallback<UpdateResponse> {
                override fun onResponse(
                    call: Call<UpdateResponse>,
                    updateResponse: UpdateResponse
                ) {
                    if (updateResponse.state.code == 200 || updateResponse.state.code == 2000000) { //请求成功
                        callback?.let { callback.onSuccess() }

                    } else if (updateResponse.state.code == 5006005) { //推荐昵称
                        // When a recommended nickname is missing, the server message is reported
                        // as a plain error instead.
                        if (!TextUtils.isEmpty(updateResponse.data.recommendNickname)) {
                            callback?.onNicknameRecommended(
                                updateResponse.state.msg,
                                updateResponse.data.recommendNickname
                            )
                        } else {
                            callback?.onError(updateResponse.state.msg)
                        }
                    } else {
                        callback?.onError(updateResponse.state.msg)
                    }
                }

                override fun onFailure(
                    call: Call<UpdateResponse>,
                    state: NGState
                ) {
                    var msg = state.msg
                    // For codes 6000000, 6000001 and 6000003, or for an empty message, a localized
                    // network message is shown instead of the server text.
                    if (state.code == 6000000
                        || state.code == 6000001
                        || state.code == 6000003 || TextUtils.isEmpty(msg)
                    ) {
                        msg = FrameworkFacade.getContext()
                            .getString(R.string.the_network_is_not_very_good)
                    }
                    // This check runs after the substitution, so code 5005016 always ends with
                    // onError(""), even if its msg was empty and had been replaced.
                    if (state.code == 5005016) {
                        msg = ""
                    }
                    callback?.onError(msg)
                }

            })
    }
}
