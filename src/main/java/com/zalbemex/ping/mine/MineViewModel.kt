/*
 * Loads a user's profile for the mine screen and publishes it through LiveData. getPersonalData
 * fetches user info from MineModel and wraps it in a UserListItem. For the logged-in user it also
 * writes the result back to the stored login info and local storage; for another user it publishes
 * a follow state keyed by the id. It then requests the polaroid list for the same id.
 * updateUserFollow edits that follow state in place, so it only takes effect after getPersonalData
 * has posted one for the same id.
 */
package com.zalbemex.ping.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.session.SessionState
import app.user.UserListItem
import account.login.LoginHelper
import com.alibaba.fastjson.JSON
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse
import com.zalbemex.ping.mine.polaroid.album.model.pojo.ping_community.polaroid.album.user.ListResponse
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import core.PingCore

class MineViewModel : BaseViewModel() {
    private val mDataSource = MineModel()

    private val mUserInfoLiveData = MutableLiveData<UserListItem>()
    val userInfoLiveData: LiveData<UserListItem> = mUserInfoLiveData

    private val mUserFollowLiveData = MutableLiveData<SessionState>()
    val userFollowLiveData: LiveData<SessionState> = mUserFollowLiveData

    private val mMyPolaroidLiveData = MutableLiveData<ListResponse>()
    val myPolaroidLiveData: LiveData<ListResponse> = mMyPolaroidLiveData

    private val mRefreshStatus = MutableLiveData<Boolean>()
    val refreshStatus: LiveData<Boolean> = mRefreshStatus

    fun getPersonalData(biubiuId: Long?, isMain: Boolean, itBeenLoaded: Boolean) {
        // A null or zero id shows the empty state with the not-found message, sends no request and
        // posts no refreshStatus.
        if (biubiuId != null && biubiuId != 0L) {
            mDataSource.getUserInfoById(biubiuId, isMain, true)
                .subscribe({
                    if (it != null) {
                        val data = contractUserInfoBean(it, isMain, biubiuId)
                        var sessionItem: SessionState? = null
                        // Only other users get a follow state: updateTime holds the profile id
                        // that updateUserFollow compares against, and state is the server
                        // followStatus as an Int.
                        if (!isMain) {
                            sessionItem = SessionState().apply {
                                updateTime = biubiuId
                                state = data.userInfo.followStatus.toInt()
                            }
                        } else {
                            // 更新当前登录用户的信息
                            val localLogin = LoginHelper.getUserInfo()
                            // If no login info is stored, localLogin is null: every assignment is
                            // skipped and updateLoginInfo still receives null.
                            localLogin?.nickName = data.userInfo.nickName
                            localLogin?.avatarUrl = data.userInfo.avatarUrl
                            localLogin?.gender = data.userInfo.gender.toInt()
                            localLogin?.loginState = data.userInfo.showInLocal.toInt()
                            localLogin?.showMyGame = data.userInfo.showMyGame.toInt()
                            localLogin?.showMyGroup = data.userInfo.showMyGroup.toInt()
                            localLogin?.showMyStanding = data.userInfo.showMyStandings.toInt()
                            localLogin?.showMyCircle = data.userInfo.showLikePost.toInt()
                            // 修改用户账户的权限标志位
                            localLogin?.accountFlags = data.userInfo.adminStatus
                            LoginHelper.updateLoginInfo(localLogin)

                            // A missing achievement is stored as an empty string, so a value from
                            // an earlier load under mine_achievement_info is overwritten rather
                            // than left behind.
                            val gameAsset = data.userInfo.userGameAssetPersonalSummary.userGameAssetInfoDTO?.userGameAssetAchievement
                            if (gameAsset != null) {
                                DiablobaseLocalStorage.getInstance().put("mine_achievement_info", JSON.toJSONString(gameAsset))
                            } else {
                                DiablobaseLocalStorage.getInstance().put("mine_achievement_info", "")
                            }
                        }

                        mUserInfoLiveData.postValue(data)
                        // Posted only for another user's profile, so userFollowLiveData is not
                        // updated for the own profile.
                        sessionItem?.also {
                            mUserFollowLiveData.postValue(it)
                        }

                        // 请求 宝丽来 卡片列表
                        mDataSource.getUserPolaroidList(biubiuId)
                            .subscribe(
                                {
                                    mMyPolaroidLiveData.postValue(it)
                                },
                                {
                                    // A failed polaroid request posts null, so observers of
                                    // myPolaroidLiveData receive null instead of a list.
                                    mMyPolaroidLiveData.postValue(null)
                                }
                            )

                    } else showError("")
                    // Posted after both a null and a non-null response, and again in the error
                    // handler below, so observers see the refresh end on every path that sent a
                    // request.
                    mRefreshStatus.postValue(true)
                }, {
                    // When content was already loaded, a failed reload keeps it on screen instead
                    // of switching to the error state.
                    if (!itBeenLoaded) {
                        showError("")
                    }
                    mRefreshStatus.postValue(true)
                })

        } else {
            showEmpty(PingCore.getInstance().application.getString(R.string.mine_error_tips_user_not_found))
        }
    }

    fun updateUserFollow(biubiuId: Long, relation: Int) {
        // Does nothing if no follow state has been posted yet or if it belongs to another id;
        // otherwise the same SessionState object is changed and posted again.
        mUserFollowLiveData.value?.also {
            if (it.updateTime == biubiuId) {
                it.state = relation
                mUserFollowLiveData.postValue(it)
            }
        }
    }

    private fun contractUserInfoBean(userinfo: GetUserInfoByIdResponse.UserInfoDTO, isMain: Boolean, biubiuId: Long): UserListItem {
        return UserListItem(userinfo, isMain, biubiuId, false, -1, "")
    }

    companion object {
        private const val GET_DATA_MIN_INTERVAL_MILLIS = 10 * 1000L
    }
}
