/*
 * Holds one tag row, whose type picks one of three view delegates through itemType and which may
 * carry the tag's DTO. It is Parcelable so it can travel in a Bundle.
 */
package com.zalbemex.ping.post.tag.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.post.api.model.pojo.UserCustomTagInfoDTO
import messagebox.item.MsgItem

@Keep
class TagItem : MsgItem, Parcelable {
    var type: Int = 0
    var tagInfo: UserCustomTagInfoDTO? = null

    override val itemType: Int
        get() = type

    fun isEmptyType(): Boolean {
        return type == TYPE_EMPTY
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is written; tagInfo and type are not parceled
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }


    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_CUSTOM = 1
        const val TYPE_CUSTOM_NO_CLOSE = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<TagItem> {
            // Reads back the single int so the read matches what writeToParcel wrote, then returns
            // an item with the default type TYPE_EMPTY and no tagInfo.
            override fun createFromParcel(parcel: Parcel): TagItem {
                parcel.readInt()
                return TagItem()
            }

            override fun newArray(size: Int): Array<TagItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
