/*
 * Describes one game platform linked to a user: its name, icon, background image, jump address and
 * a type code. clonePlatform copies all five fields into a new instance.
 */
package com.zalbemex.ping.uikit.widget.game.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class UserPlatform : Parcelable{
    companion object {
        /**
         * These are the values for platformType, and 0 marks an unset type and is the field's
         * default.
         */
        const val PLATFORM_TYPE_UNDEFINED = 0
        const val PLATFORM_TYPE_STEAM = 1
        const val PLATFORM_TYPE_PSN = 2
        const val PLATFORM_TYPE_SWITCH = 3
        const val PLATFORM_TYPE_XBOX = 4
        const val PLATFORM_TYPE_EPIC = 5

        @JvmField
        val CREATOR: Parcelable.Creator<UserPlatform> = PlatformCreator()
    }


    var platformName: String = ""//平台名称
    var platformIcon: String = "" //平台图标
    var backgroundImg: String = "" //背景图片
    var jumpUrl: String = "" //跳转地址
    var platformType: Int = PLATFORM_TYPE_UNDEFINED

    fun clonePlatform(): UserPlatform {
        val result = UserPlatform()
        result.platformName = platformName
        result.platformIcon = platformIcon
        result.backgroundImg = backgroundImg
        result.jumpUrl = jumpUrl
        result.platformType = platformType
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
    class PlatformCreator : Parcelable.Creator<UserPlatform> {
        override fun createFromParcel(source: Parcel): UserPlatform {
            // Reading this one int keeps the parcel position in step with writeToParcel, which
            // writes exactly one int.
            source.readInt() //一个占位的int
            return UserPlatform()
        }

        override fun newArray(size: Int): Array<UserPlatform?> {
            return arrayOfNulls(size)
        }

    }
}
