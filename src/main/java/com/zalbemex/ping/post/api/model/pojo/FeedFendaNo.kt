/*
 * Model for one ranked entry that groups a list of post details under an optional topic tab. It is
 * exposed to message-box lists through MsgItem, and its item type is taken from styleType.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import messagebox.item.MsgItem

@Keep
class FeedFendaNo : Parcelable, MsgItem {

    /**
     * 样式类型，同时作为 itemType
     */
    var styleType: Long = 0

    /**
     * 展示排名
     */
    var rank: Int = 0

    var postDetailList: MutableList<FeedPostDetail> = mutableListOf()
    var topicTab: TopicTab? = null
    var groupId: Long = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedFendaNo> = object : Parcelable.Creator<FeedFendaNo> {
            override fun createFromParcel(source: Parcel): FeedFendaNo {
                val detail = FeedFendaNo()
                source.readInt()
                return detail
            }

            override fun newArray(size: Int): Array<FeedFendaNo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Narrowing with toInt keeps only the low 32 bits, so a styleType outside the Int range yields
     * a different, possibly negative, item type.
     */
    override val itemType: Int
        get() = styleType.toInt()
}
