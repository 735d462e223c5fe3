/*
 * Moments item with type fixed at 5 that carries a mutable list of strings. It uses the same
 * marker-only parcel format as the other items, so a rebuilt instance has an empty list.
 */
package com.zalbemex.ping.community.moments.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class CreateMomentItem  constructor() : MomentsItem() {

    override var type: Long = 5L

    var contentList:MutableList<String> = mutableListOf()
    class CreateMomentItemCreator : Parcelable.Creator<CreateMomentItem> {
        override fun createFromParcel(inParcel: Parcel): CreateMomentItem {
            // Reads the single marker int, then returns a default instance.
            inParcel.readInt()
            return CreateMomentItem()
        }
        override fun newArray(size: Int): Array<CreateMomentItem?> {
            return arrayOfNulls(size)
        }
    }

    // 仅写入标记位，字段不参与序列化
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateMomentItem> = CreateMomentItemCreator()
    }
}
