/*
 * Implements MineApi, registered under that interface through ServiceRegister, by delegating each
 * call to this module's classes. Profile settings go to UpdateUserInfoModel with a
 * PersonalConfigCallback, follow changes go to a new UserFollowServerImp per call, follow buttons
 * are wrapped in UserFollowBtnImpl, and banner URLs go to UnLoginBannerView. updateHomeTabStatus
 * acts only when the fragment is a LoaderFragment whose moduleFragment is a HomeMineFragment; any
 * other fragment is ignored.
 */
package com.zalbemex.ping.mine.imp

import androidx.fragment.app.Fragment
import com.zalbemex.ping.account.model.LoginInfo
import com.zalbemex.ping.gundam.LoaderFragment
import com.zalbemex.ping.mine.HomeMineFragment
import com.zalbemex.ping.mine.MineApi
import com.zalbemex.ping.mine.profile.UpdateUserInfoModel
import com.zalbemex.ping.mine.widget.IUserFollowBtn
import com.zalbemex.ping.mine.widget.UnLoginBannerView
import com.zalbemex.ping.mine.widget.UserFollowBtn
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister

@ServiceRegister(MineApi::class)
class MineApiImp : MineApi {
    override fun setUpPersonalConfiguration(currentLoginInfo: LoginInfo) {
        // The callback keeps this same LoginInfo, so on success this object is what gets stored as
        // the login info.
        UpdateUserInfoModel.updateUserInfo(
                currentLoginInfo.nickName,
                currentLoginInfo.avatarUrl,
                currentLoginInfo.gender,
                currentLoginInfo.showMyGame,
                currentLoginInfo.showMyGroup,
                currentLoginInfo.showMyStanding,
                currentLoginInfo.showMyCircle,
                currentLoginInfo.loginState,
                PersonalConfigCallback(currentLoginInfo)
        )
    }

    override fun updateHomeTabStatus(fragment: Fragment) {
        if (fragment is LoaderFragment) {
            if (fragment.moduleFragment is HomeMineFragment) {
                (fragment.moduleFragment as HomeMineFragment).setHomeTabMineFragment(true)
            }
        }
    }

    override fun changeFollowStatus(
            biubiuId: Long,
            status: Int,
            onResult: (isSuccess: Boolean, msg: String?) -> Unit
    ) {
        // onResult is passed through unchanged and receives the success flag and message from the
        // server call.
        UserFollowServerImp().changeFollowStatus(biubiuId, status, onResult)
    }

    override fun createUserFollowBtnImpl(userFollowBtn: UserFollowBtn): IUserFollowBtn {
        return UserFollowBtnImpl(userFollowBtn)
    }

    override fun setUnLoginBannerData(imageList: List<String>) {
        UnLoginBannerView.setBannerUrls(imageList)
    }
}
