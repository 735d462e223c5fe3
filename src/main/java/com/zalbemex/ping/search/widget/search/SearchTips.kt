package com.zalbemex.ping.search.widget.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.commonobject.recommend.FeedTrace

@Keep
class SearchTips() : Parcelable {

    var displayWord: String = ""

    var recommendWord: String = ""

    var pos: Int = 0

    var feedTrace: FeedTrace? = null

    // Only a marker is written; the properties are not parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class SearchTipsCreator : Parcelable.Creator<SearchTips> {
        override fun createFromParcel(parcel: Parcel): SearchTips {
            // Reads back the marker; displayWord, recommendWord, pos and feedTrace return to their
            // defaults.
            parcel.readInt()
            return SearchTips()
        }

        override fun newArray(size: Int): Array<SearchTips?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTips> = SearchTipsCreator()
    }
}
