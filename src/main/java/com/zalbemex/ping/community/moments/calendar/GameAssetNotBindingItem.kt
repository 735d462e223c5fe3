/*
 * Defines the card for type 4 (GAME_ASSET_NOT_BINDING_CARD_TYPE), which adds two string lists to
 * what EmotionMoment carries. Parceling writes only the int 1, and unparceling reads it and
 * returns a default instance, so neither list survives a trip through a Parcel.
 */
package com.zalbemex.ping.community.moments.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class GameAssetNotBindingItem : EmotionMoment() {
    override var type = GAME_ASSET_NOT_BINDING_CARD_TYPE
    var contentList: List<String> = ArrayList()
    var assetBindingImageUrls: MutableList<String> = ArrayList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    class GameAssetNotBindingItemCreator : Parcelable.Creator<GameAssetNotBindingItem> {
        override fun createFromParcel(parcel: Parcel): GameAssetNotBindingItem {
            parcel.readInt()
            return GameAssetNotBindingItem()
        }

        override fun newArray(size: Int): Array<GameAssetNotBindingItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameAssetNotBindingItem> = GameAssetNotBindingItemCreator()
    }
}
