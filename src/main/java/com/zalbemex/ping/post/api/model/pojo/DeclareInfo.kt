/*
 * Carries a declaration's type, count and the user's status for it, and clone copies all three
 * values. Parcelling writes only a marker int, so createFromParcel yields type 0, count 0 and
 * userOpStatus 0.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 声明信息
 * @param type 声明类型
 * @param count 声明数量
 * @param userOpStatus 用户对内容是否声明
 * */
@Keep
class DeclareInfo: Parcelable {

    var type = 0
    var count = 0L
    var userOpStatus = 0

    /**
     * Field-for-field copy; all three fields are primitives, so the copy shares nothing with the
     * original.
     */
    fun clone(): DeclareInfo {
        val newInfo = DeclareInfo()
        newInfo.type = type
        newInfo.count = count
        newInfo.userOpStatus = userOpStatus
        return newInfo
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<DeclareInfo> {
        override fun createFromParcel(parcel: Parcel): DeclareInfo {
            parcel.readInt()
            return DeclareInfo()
        }

        override fun newArray(size: Int): Array<DeclareInfo?> {
            return arrayOfNulls(size)
        }
    }
}
