/*
 * Thin view model over CompleteInformationModel. loadRandomData subscribes to the recommendation
 * request and posts its data to liveData. updateUserInfo forwards its arguments unchanged to the
 * model, and the caller's callback receives the result.
 */
package com.zalbemex.ping.mine.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.mine.model.ping_account.user.community.info.RecommendResponse
import com.zalbemex.ping.mine.profile.model.CompleteInformationModel
import com.zalbemex.ping.mvvm.base.BaseViewModel

class CompleteInformationViewModel: BaseViewModel() {

    val liveData = MutableLiveData<RecommendResponse.Result>()

    private val mDataSource = CompleteInformationModel()

    /**
     * postValue is used because the result can arrive on the io thread. The empty error handler
     * leaves liveData unchanged when the request fails.
     */
    fun loadRandomData() {
        mDataSource.fetchRecommendation()
            .subscribe({ result ->
                liveData.postValue(result.data)
            }, {})
    }

    fun updateUserInfo(avatarUrl: String, nickName: String, gender: Int, showMyGame: Int,
                       showMyGroup: Int, showMyStandings: Int, showLikePost: Int, callback: CompleteInformationModel.UpdateCallback?) {
        mDataSource.updateUserInfo(avatarUrl, nickName, gender, showMyGame,
            showMyGroup, showMyStandings, showLikePost, callback)
    }
}
