/*
 * Emotion moment subtype with type 3 that adds an optional game asset image object to the
 * inherited flag, topic and visitors. It repeats the marker-only writeToParcel and has its own
 * CREATOR, so unparcelling rebuilds a GameAssetBindingItem rather than an EmotionMoment.
 */
package com.zalbemex.ping.community.moments.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail.ListResponse

@Keep
open class GameAssetBindingItem constructor(): EmotionMoment() {
    override var type: Long = 3L
    /**
     * Null by default and again after unparcelling.
     */
    var gameAssetMomentImageDTO: ListResponse.GameAssetMomentImageDTO?= null
    class GameAssetBindingItemCreator : Parcelable.Creator<GameAssetBindingItem> {
        override fun createFromParcel(inParcel: Parcel): GameAssetBindingItem {
            inParcel.readInt()
            return GameAssetBindingItem()
        }
        override fun newArray(size: Int): Array<GameAssetBindingItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // 仅写入标记位，字段不参与序列化
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameAssetBindingItem> = GameAssetBindingItemCreator()
    }
}
