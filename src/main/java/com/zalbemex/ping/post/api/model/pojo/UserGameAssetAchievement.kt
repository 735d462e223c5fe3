/*
 * Holds one game achievement a user can show: the target id, name, asset, icon, whether it is
 * public, and the last play time. clone copies all six fields into a new instance. Parceling
 * carries only a marker int, so an instance rebuilt from a Parcel has the defaults: zero ids and
 * times, empty strings and showStatus false.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class UserGameAssetAchievement : Parcelable {

    /**
     * 游戏ID
     */
    var achievementTargetId: Long = 0
    /**
     * 游戏时长
     */
    var achievementName: String = ""
    /**
     * 等级/段位
     */
    var achievementAsset: String = ""
    /**
     * 英雄
     */
    var achievementIcon: String = ""
    /**
     * 成就是否公开 1：公开 0：不公开
     */
    var showStatus: Boolean = false
    /**
     *  游戏最后时间
     */
    var lastGamePlayTime: Long = 0

    /**
     * Every field is a primitive or a String, so the copy shares no mutable state with the
     * original.
     */
    fun clone(): UserGameAssetAchievement {
        val copy = UserGameAssetAchievement()
        copy.achievementTargetId = achievementTargetId
        copy.achievementName = achievementName
        copy.achievementAsset = achievementAsset
        copy.achievementIcon = achievementIcon
        copy.showStatus = showStatus
        copy.lastGamePlayTime = lastGamePlayTime
        return copy
    }

    companion object CREATOR : Parcelable.Creator<UserGameAssetAchievement> {
        /**
         * The int written by writeToParcel is read and ignored. showStatus comes back false, which
         * the field comment defines as not public.
         */
        override fun createFromParcel(parcel: Parcel): UserGameAssetAchievement {
            parcel.readInt()
            return UserGameAssetAchievement()
        }

        override fun newArray(size: Int): Array<UserGameAssetAchievement?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
