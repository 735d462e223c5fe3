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
     * Writes one int, and createFromParcel reads one, so the format must change on both sides at
     * once.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class CommentBottomSheetCreator : Parcelable.Creator<CommentBottomSheet> {
        override fun createFromParcel(parcel: Parcel): CommentBottomSheet {
            parcel.readInt()
            // A restored sheet item is not highlighted, has empty text and has itemType 0.
            return CommentBottomSheet()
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
