/*
 * Bottom moments item with type fixed at 6, carrying a list of strings and a list of hot moments.
 * Parcelling writes one marker int, and rebuilding yields a new BottomItem, so both lists come
 * back empty.
 */
package com.zalbemex.ping.community.moments.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail.ListResponse

/**
 * 圈子底部item类
 */
@Keep
open class BottomItem constructor() : MomentsItem() {

    /**
     * Overrides the inherited type so that this subclass reports 6.
     */
    override var type: Long = 6L

    var contentList:MutableList<String> = mutableListOf()

    var hotMomentList: List<ListResponse.MomentInfoDTO> = mutableListOf()

    class BottomItemCreator : Parcelable.Creator<BottomItem> {
        override fun createFromParcel(inParcel: Parcel): BottomItem {
            // Reads the marker back and returns an instance with default, empty lists.
            inParcel.readInt()
            return BottomItem()
        }
        override fun newArray(size: Int): Array<BottomItem?> {
            return arrayOfNulls(size)
        }
    }

    // 仅写入标记位，字段不参与序列化
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomItem> = BottomItemCreator()
    }
}
