/*
 * Holds one platform's friend code together with its binding, existence and visibility flags. It
 * turns these into display text and an icon resource and carries them between components as a
 * Parcelable.
 */
package com.zalbemex.ping.mine.widget.code

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.boom.R

@Keep
class FriendCode : Parcelable {

    var bindingStatus:Boolean  = false

    var friendCode: String? = null

    var isExist: Boolean = false
    var gamePlatformType = 1

    var visibleStatus: Boolean = true

    /**
     * Unbound gives the go-to-binding text. Bound and existing gives the code, or "" if it is
     * null, unless visibleStatus hides it. Bound but missing gives the go-to-edit text.
     */
    fun getFriendCodeWithNull(context: Context): String {
        if (!bindingStatus) {
            return context.getString(R.string.go_to_binding)
        }
        if (isExist) {
            return if (visibleStatus) friendCode ?: ""
            else context.getString(R.string.friend_code_not_visible)
        }
        return context.getString(R.string.go_to_edit)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must stay paired with createFromParcel: values are written in the order they are read.
        out.writeInt(1)
        // Booleans travel as 1 or 0 ints, and on reading, any non-zero value counts as true.
        out.writeInt(if (bindingStatus) 1 else 0)
        out.writeString(friendCode)
        out.writeInt(if (isExist) 1 else 0)
        out.writeInt(gamePlatformType)
        out.writeInt(if (visibleStatus) 1 else 0)
    }

    val platformIcon: Int
        get() {
            // Each platform type maps to a bound icon and a _none variant; for example, type 4
            // unbound gives mine_icon_tab_xb_none.
            when (gamePlatformType) {
                1 -> return if (bindingStatus) R.drawable.mine_icon_tab_st else R.drawable.mine_icon_tab_st_none
                4 -> return if (bindingStatus) R.drawable.mine_icon_tab_xb else R.drawable.mine_icon_tab_xb_none
                5 -> return if (bindingStatus) R.drawable.mine_icon_tab_ep else R.drawable.mine_icon_tab_ep_none
                3 -> return if (bindingStatus) R.drawable.mine_icon_tab_sw else R.drawable.mine_icon_tab_sw_none
                2 -> return if (bindingStatus) R.drawable.mine_icon_tab_psn else R.drawable.mine_icon_tab_psn_none
            }

            // Types outside 1 to 5 fall back to the type 1 icons.
            return if (bindingStatus) R.drawable.mine_icon_tab_st else R.drawable.mine_icon_tab_st_none
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendCode> = object : Parcelable.Creator<FriendCode> {
            override fun createFromParcel(parcel: Parcel): FriendCode {
                // Discards the leading int that writeToParcel writes before the fields.
                parcel.readInt()
                val code = FriendCode()
                code.bindingStatus = parcel.readInt() != 0
                code.friendCode = parcel.readString()
                code.isExist = parcel.readInt() != 0
                code.gamePlatformType = parcel.readInt()
                code.visibleStatus = parcel.readInt() != 0
                return code
            }

            override fun newArray(size: Int): Array<FriendCode?> {
                return arrayOfNulls(size)
            }
        }
    }


}
