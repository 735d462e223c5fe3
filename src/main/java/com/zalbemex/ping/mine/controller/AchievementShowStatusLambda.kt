/*
 * Turns a choose response into a Boolean callback result: when chooseResult is true it reports
 * success with true, otherwise it passes the inner and outer state values as error strings.
 */
package com.zalbemex.ping.mine.controller

import com.zalbemex.ping.mine.user.data.api.model.ping_community.game.asset.user.show.achievement.ChooseResponse
import login2.ResultCallback

internal class AchievementShowStatusLambda(private val callback: ResultCallback<Boolean>) :
    (ChooseResponse) -> Unit {
    override fun invoke(response: ChooseResponse) {
        val data = response.data
        if (data.chooseResult) {
            callback.onSuccess(true)
        } else {
            callback.onError(data.state.toString(), response.state.toString())
        }
    }
}
