package com.zalbemex.ping.community.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CommentBottomSheet() : Parcelable {

    var isHighLight = false // 该项是否高亮显示

    var text: String = ""

    var itemType: Int = 0


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a leading int and then the fields, and createFromParcel reads them in the same order,
     * so the format must change on both sides at once.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeInt(if (isHighLight) 1 else 0)
        parcel.writeString(text)
        parcel.writeInt(itemType)
    }

    class CommentBottomSheetCreator : Parcelable.Creator<CommentBottomSheet> {
        override fun createFromParcel(parcel: Parcel): CommentBottomSheet {
            parcel.readInt()
            // A restored sheet item keeps its highlight flag, text and itemType.
            val sheet = CommentBottomSheet()
            sheet.isHighLight = parcel.readInt() != 0
            sheet.text = parcel.readString() ?: ""
            sheet.itemType = parcel.readInt()
            return sheet
        }

        override fun newArray(i: Int): Array<CommentBottomSheet?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CommentBottomSheet> =
            CommentBottomSheetCreator()
    }
}
