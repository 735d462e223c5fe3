/*
 * Contract, extending IAxis, for mine-module operations: banner data, tab state, personal setup,
 * follow-button creation and follow-status changes.
 */
package com.zalbemex.ping.mine

import androidx.fragment.app.Fragment
import com.zalbemex.ping.account.model.LoginInfo
import com.zalbemex.ping.mine.widget.IUserFollowBtn
import com.zalbemex.ping.mine.widget.UserFollowBtn
import com.r2.diablo.arch.componnent.axis.IAxis

interface MineApi : IAxis {
    fun setUnLoginBannerData(imageList: List<String>)

    //动态更新首页tab状态
    fun updateHomeTabStatus(fragment: Fragment)

    fun setUpPersonalConfiguration(currentLoginInfo: LoginInfo)

    fun createUserFollowBtnImpl(userFollowBtn: UserFollowBtn): IUserFollowBtn

    /**
     * Delivers its outcome to onResult as a Boolean and a nullable String rather than as a return
     * value.
     */
    fun changeFollowStatus(biubiuId: Long, status: Int, onResult: (Boolean, String?) -> Unit)
}
