/*
 * Holds a user's game-asset state (a binding flag, an optional achievement object and two platform
 * lists) and can make a deep copy of it. clone builds a new instance and copies the achievement
 * through its own clone when one is present. It copies each entry of both platform lists through
 * clonePlatform, in source order, and then copies the flag. The copy therefore owns its own list
 * objects, never the source's.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

import com.zalbemex.ping.uikit.widget.game.model.pojo.UserPlatform

@Keep
class UserGameAssetInfo : Parcelable {

    /**
     * 是否绑定游戏账号
     */
    var bindingStatus = false

    /**
     * 用户游戏成就
     */
    var userGameAssetAchievement: UserGameAssetAchievement? = null

    /**
     * 用户平台账号列表
     */
    val userPlatformList: MutableList<UserPlatform> = ArrayList()

    /**
     * 用户未绑定游戏账号平台列表
     */
    val unBindingPlatformList: MutableList<UserPlatform> = ArrayList()

    /**
     * A null achievement stays null in the copy. Empty source lists leave the copy's lists empty,
     * because the copy's field initializers already created fresh lists.
     */
    fun clone(): UserGameAssetInfo {
        val userGameAssetInfo = UserGameAssetInfo()
        userGameAssetAchievement?.let {
            userGameAssetInfo.userGameAssetAchievement = it.clone()
        }
        if (this.userPlatformList.isNotEmpty()) {
            for (i in this.userPlatformList) {
                userGameAssetInfo.userPlatformList.add(i.clonePlatform())
            }
        }
        if (this.unBindingPlatformList.isNotEmpty()) {
            for (i in this.unBindingPlatformList) {
                userGameAssetInfo.unBindingPlatformList.add(i.clonePlatform())
            }
        }
        userGameAssetInfo.bindingStatus = bindingStatus
        return userGameAssetInfo
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    internal class UserGameAssetInfoCreator : Creator<UserGameAssetInfo> {
        override fun newArray(size: Int): Array<UserGameAssetInfo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): UserGameAssetInfo {
            parcel.readInt()
            return UserGameAssetInfo()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<UserGameAssetInfo> = UserGameAssetInfoCreator()
    }
}
