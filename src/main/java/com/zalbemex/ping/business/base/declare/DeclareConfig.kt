/*
 * Carries a declare type's id, type code, description and three image URLs as a Parcelable, so it
 * can travel in notification bundles. writeToParcel and ParcelCreator must keep the same field
 * order.
 */
package com.zalbemex.ping.business.base.declare

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class DeclareConfig : Parcelable {

    var id: Long = 0
    var type: Int = 0
    var desc: String = ""
    var smallImg: String = ""
    var midImg: String = ""
    var bigImg: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int 1 is written first; createFromParcel reads and discards it, so both sides
        // stay aligned.
        parcel.writeInt(1)
        parcel.writeLong(id)
        parcel.writeInt(type)
        parcel.writeString(desc)
        parcel.writeString(smallImg)
        parcel.writeString(midImg)
        parcel.writeString(bigImg)
    }

    class ParcelCreator : Parcelable.Creator<DeclareConfig> {
        override fun createFromParcel(parcel: Parcel): DeclareConfig {
            parcel.readInt()
            return DeclareConfig().apply {
                id = parcel.readLong()
                type = parcel.readInt()
                // Null strings read back as empty strings, so every field is non-null after
                // unparcelling.
                desc = parcel.readString() ?: ""
                smallImg = parcel.readString() ?: ""
                midImg = parcel.readString() ?: ""
                bigImg = parcel.readString() ?: ""
            }
        }

        override fun newArray(size: Int): Array<DeclareConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TYPE_PRAISE = 1
        const val TYPE_DOG = 7
        const val TYPE_SIX = 6
        const val TYPE_WOW = 5
        const val TYPE_OLD = 8
        @JvmField
        val CREATOR: Parcelable.Creator<DeclareConfig> = ParcelCreator()
    }

}
