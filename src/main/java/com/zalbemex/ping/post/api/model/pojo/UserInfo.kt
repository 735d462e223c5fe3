/*
 * Carries the data shown for one user: id, nickname, avatar, two follow fields, a red-dot flag and
 * optional game assets. It also provides a copy method. clone copies the numbers, flags and
 * strings directly and passes game assets to UserGameAssetInfo.clone. The copy therefore owns a
 * separate asset object with its own platform lists, while the strings are shared, since they are
 * immutable.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

@Keep
class UserInfo: Parcelable {
    /**
     * biubiuId
     */
    var biubiuId = 0L

    /**
     * 用户昵称
     */
    var name: String? = null

    /**
     * 用户头像
     */
    var avatarUrl: String? = null

    var followed = 0

    /**
     * 关注状态
     */
    var followStatus = 0

    /**
     * 用户是否有内容更新
     */
    var redPointTips = false

    /**
     * 用户游戏资产
     */
    var userGameAssetInfoDTO: UserGameAssetInfo? = null

    /**
     * If userGameAssetInfoDTO is null, the copy's stays null. Otherwise the copy receives a new
     * asset object, so edits to its platform lists do not reach this instance.
     */
    fun clone(): UserInfo {
        val userInfo = UserInfo()
        userInfo.biubiuId = this.biubiuId
        userInfo.name = this.name
        userInfo.avatarUrl = this.avatarUrl
        userInfo.followed = this.followed
        userInfo.followStatus = this.followStatus
        userInfo.redPointTips = this.redPointTips
        userGameAssetInfoDTO?.let {
            userInfo.userGameAssetInfoDTO = it.clone()
        }
        return userInfo
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    internal class UserInfoCreator : Creator<UserInfo> {
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): UserInfo {
            parcel.readInt()
            return UserInfo()
        }
    }

    /**
     * The STATUS_ constants give four follow relationships the codes 0 to 3: not followed,
     * followed, follower, and mutual. Nothing in this class checks that followStatus or followed
     * holds one of them.
     */
    companion object {
        @JvmField
        val CREATOR: Creator<UserInfo> = UserInfoCreator()

        /**
         * 未关注
         */
        const val STATUS_UN_FOLLOWED = 0

        /**
         * 已关注用户
         */
        const val STATUS_FOLLOWED = 1

        /**
         * 粉丝
         */
        const val STATUS_FOLLOWED_ME = 2

        /**
         * 互相关注
         */
        const val STATUS_FOLLOWED_EACH = 3
    }
}
