/*
 * Defines the card for type 7 (H5_CARD_TYPE), with a url field that starts empty; through itemType
 * in MomentsItem it reports 7.
 */
package com.zalbemex.ping.community.moments.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @description H5控件
 */
@Keep
open class H5Item : MomentsItem() {
    override var type = H5_CARD_TYPE
    var url = ""

    /**
     * Only the int 1 is written, and H5ItemCreator reads it and returns a fresh H5Item, so url
     * always comes back empty.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    class H5ItemCreator : Parcelable.Creator<H5Item> {
        override fun createFromParcel(parcel: Parcel): H5Item {
            parcel.readInt()
            return H5Item()
        }

        override fun newArray(size: Int): Array<H5Item?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<H5Item> = H5ItemCreator()
    }
}
