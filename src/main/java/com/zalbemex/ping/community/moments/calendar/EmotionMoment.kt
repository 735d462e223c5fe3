/*
 * Moments item with type 1 that carries a fake-add flag, an optional topic node and a visitor
 * list; GameAssetBindingItem extends it and overrides type. Parcelling keeps only a marker int, so
 * isFakeAdd, the topic and the visitors come back as false, null and empty.
 */
package com.zalbemex.ping.community.moments.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail.ListResponse
import com.zalbemex.ping.topic.model.TopicTreeNode

/**
 * 情绪帖
 */
@Keep
open class EmotionMoment : MomentsItem() {
    override var type: Long = 1L

    var isFakeAdd:Boolean = false

    // 话题
    var topicTreeNodeDTO: TopicTreeNode? = null

    var visitorList: List<ListResponse.MomentVisitor> = mutableListOf()

    class EmotionMomentCreator : Parcelable.Creator<EmotionMoment> {
        override fun createFromParcel(inParcel: Parcel): EmotionMoment {
            // Consumes the marker and returns a new EmotionMoment with default fields.
            inParcel.readInt()
            return EmotionMoment()
        }
        override fun newArray(size: Int): Array<EmotionMoment?> {
            return arrayOfNulls(size)
        }
    }

    // 仅写入标记位，字段不参与序列化
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmotionMoment> = EmotionMomentCreator()
    }
}
