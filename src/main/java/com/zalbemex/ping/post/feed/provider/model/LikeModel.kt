/*
 * Sends post attitude requests and publishes their outcome. fetchAttitude returns a network-forced
 * GetResponse Observable that subscribes on the io scheduler. praiseOperation sends a change
 * request, then calls the caller's callbacks and broadcasts notifications through the
 * FrameworkFacade environment. attitudeType 1 selects the "post_like_*" notifications, and any
 * other value selects "post_declare_*". On failure, the broadcast carries a clone whose like state
 * is flipped from what it was when the call started.
 */
package com.zalbemex.ping.post.feed.provider.model

import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.post.api.model.pojo.PostLikeInfo
import com.zalbemex.ping.post.base.model.pojo.ping_community.post.attitude.ChangeResponse
import com.zalbemex.ping.post.base.model.remote.ping_community.post.AttitudeServiceImpl
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.GetResponse
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import scheduler.SchedulerProvider
import rx.Observable
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder

class LikeModel {

    /**
     * 拉取点赞数据
     */
    fun fetchAttitude(postId: Long): Observable<GetResponse?> {

        return MasoXObservableWrapper.observeForceNet(AttitudeServiceImpl.INSTANCE.get(postId))
            .subscribeOn(SchedulerProvider.getInstance().io())
    }

    /**
     * 点赞或取消点赞
     */
    fun praiseOperation(postLikeInfo: PostLikeInfo, onSuccess: () -> Unit, onFailure: (code: Int?, msg: String?) -> Unit) {

        // Captured before the request, so both failure paths flip the values from call time even
        // if postLikeInfo's fields change before the callback runs.
        val likeCount = postLikeInfo.likeCount
        val likeEd = postLikeInfo.likeEd

        // Only attitudeType 1 announces the start, and the bundle holds a clone rather than the
        // live object.
        if (postLikeInfo.attitudeType == 1) {
            FrameworkFacade.getInstance().getEnvironment().sendNotification("post_like_start", BundleBuilder().putSerializable("data", postLikeInfo.clone()).create())
        }

        // Sends getActionType() with attitudeType, and the result is handled by the NGCallback
        // given to asynExecCallbackOnUI.
        AttitudeServiceImpl.INSTANCE.change(postLikeInfo.postId, postLikeInfo.getActionType(), postLikeInfo.attitudeType)
            .asynExecCallbackOnUI(object : NGCallback<ChangeResponse> {
                override fun onFailure(call: Call<ChangeResponse>?, e: NGState?) {

                    // The caller's callback runs before the broadcast. Code and message are null
                    // when no NGState is given.
                    onFailure.invoke(e?.code, e?.msg)

                    val result = if(postLikeInfo.attitudeType == 1) {
                        "post_like_result_fail"
                    } else {
                        "post_declare_result_fail"
                    }

                    FrameworkFacade.getInstance().getEnvironment().sendNotification(result, BundleBuilder().putSerializable("data", postLikeInfo.clone().also {
                        // Flips the captured state: likeEd true with likeCount 10 gives 9 and
                        // false, while likeEd false with 10 gives 11 and true.
                        it.likeCount = if(likeEd) likeCount-1 else likeCount+1
                        it.likeEd = !likeEd
                    }).putInt("fragment_id", postLikeInfo.fragmentId).create())
                }

                override fun onResponse(call: Call<ChangeResponse>?, response: ChangeResponse?) {

                    val result = if (postLikeInfo.attitudeType == 1) {
                        "post_like_result_success"
                    } else {
                        "post_declare_result_success"
                    }

                    val failResult = if(postLikeInfo.attitudeType == 1) {
                        "post_like_result_fail"
                    } else {
                        "post_declare_result_fail"
                    }

                    // Only a non-null response carrying one of these two codes counts as success.
                    // A null response or any other code takes the same failure path as a network
                    // error.
                    if (response != null && (response.state.code == 2000000 || response.state.code == 200)) {
                        onSuccess.invoke()

                        // The success payload is an unmodified clone plus fragment_id.
                        FrameworkFacade.getInstance().getEnvironment().sendNotification(result, BundleBuilder().putSerializable("data", postLikeInfo.clone())
                            .putInt("fragment_id", postLikeInfo.fragmentId).create())
                    } else {
                        onFailure.invoke(response?.state?.code, response?.state?.msg)

                        FrameworkFacade.getInstance().getEnvironment().sendNotification(failResult, BundleBuilder().putSerializable("data", postLikeInfo.clone().also {
                            it.likeCount = if(likeEd) likeCount-1 else likeCount+1
                            it.likeEd = !likeEd
                        }).putInt("fragment_id", postLikeInfo.fragmentId).create())
                    }
                }
            })
    }
}
