/*
 * Holds a display word, a recommended word, a position and an optional FeedTrace, and lets the
 * object pass through a Parcel. Only the two words and the position survive the trip.
 */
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

    // A marker is written, then the words and position; feedTrace is not parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order must match createFromParcel exactly: marker, displayWord, recommendWord, pos.
        // Reordering either side would shift every field that is read back.
        out.writeInt(1)
        out.writeString(displayWord)
        out.writeString(recommendWord)
        out.writeInt(pos)
    }

    override fun describeContents(): Int {
        return 0
    }

    class SearchTipsCreator : Parcelable.Creator<SearchTips> {
        override fun createFromParcel(parcel: Parcel): SearchTips {
            // Reads back the marker, displayWord, recommendWord and pos; feedTrace returns to its
            // default.
            parcel.readInt()
            return SearchTips().apply {
                // Null strings read back become "", the same value a new instance starts with.
                displayWord = parcel.readString() ?: ""
                recommendWord = parcel.readString() ?: ""
                pos = parcel.readInt()
            }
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
