/*
 * Runs moment creation for the UI and reports the outcome through mLiveData as a (success,
 * message) pair. On success it builds an EmotionMoment flagged isFakeAdd from the returned id, the
 * given name and the topic, adds it to MomentsDataSource, and logs a click event carrying the
 * moment id. On error it chooses which text to post. Because it uses postValue, observers receive
 * the pair on the main thread.
 */
package com.zalbemex.ping.community.moments.data

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.calendar.EmotionMoment
import com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail.ListResponse
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import callback.ResultCallback2
import account.login.LoginHelper
import java.util.LinkedHashMap

class CreateMomentsViewModel : BaseViewModel() {

    private val mDataSource = CreateMomentsModel()
    /**
     * Observers get (true, "") after a create and (false, text) after a failure; for some error
     * codes the text is empty.
     */
    val mLiveData = MutableLiveData<Pair<Boolean, String>>()

    fun createMoments(topicId: Long, name: String) {
        mDataSource.createMoments(topicId, name, object : ResultCallback2<Pair<Boolean, Long>> {
            override fun onResult(result: Pair<Boolean, Long>) {
                // The posted flag is result.first, which CreateMomentsModel always sets to true.
                mLiveData.postValue(Pair(result.first, ""))
                // result.second serves as both the moment id and its momentInfo id. The author
                // name falls back to empty text when no user info is available.
                val moment = EmotionMoment().apply {
                    id = result.second
                    isFakeAdd = true
                    userFollowStatus = 1L
                    momentInfo = ListResponse.MomentInfoDTO().apply {
                        id = result.second
                        this.name = name
                        relTopicName = name
                        relTopicId = topicId
                    }
                    authorName = LoginHelper.getUserInfo()?.nickName ?: ""
                }
                MomentsDataSource.addMoment(moment)
                MetaLogManager.getInstance()
                    .sendClickForSpm("result", "", LinkedHashMap<String, String>().apply {
                        put("moment_id", result.second.toString())
                    })
            }

            override fun onError(code: Int, msg: String?) {
                // these codes and empty messages fall back to the default failure text
                val message =
                    if (code == 6000000 || code == 6000001
                        || code == 6000003 || TextUtils.isEmpty(msg)) {
                        FrameworkFacade.getContext().getString(R.string.moments_create_result_fail)
                    } else {
                        msg ?: ""
                    }
                // Codes for which LoginHelper.showBindPhoneDialog returns true, and code 5005016,
                // post an empty message. For example, 6000001 with msg "x" posts the default
                // failure text, while 5005016 posts "" whatever msg holds.
                val resultMsg = if (LoginHelper.showBindPhoneDialog(code) ||
                    code == 5005016
                ) {
                    ""
                } else {
                    message
                }
                // Code 5001200 also shows the raw server message as a toast, separate from the
                // text posted below.
                if (code == 5001200) {
                    NGToast.showToast(msg)
                }
                // Every error posts false, so the flag alone tells observers the outcome.
                mLiveData.postValue(Pair(false, resultMsg))
            }

        })
    }
}
