/*
 * Model for a tab that holds an ordered list of FeedFendaNo entries and is presented in MsgItem
 * lists as a single item.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import messagebox.item.MsgItem

@Keep
class FeedFendaNoTab : Parcelable, MsgItem {

    var type: Int = 1

    var index: Long = 0

    var fendaNoList = mutableListOf<FeedFendaNo>()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedFendaNoTab> = object : Parcelable.Creator<FeedFendaNoTab> {
            override fun createFromParcel(source: Parcel): FeedFendaNoTab {
                val detail = FeedFendaNoTab()
                source.readInt()
                return detail
            }

            override fun newArray(size: Int): Array<FeedFendaNoTab?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fixed item type 104, independent of type and index, so every instance reports the same
     * value; it sits beside the 100 to 102 codes that FeedPostDetail returns.
     */
    override val itemType: Int
        get() = 104
}
