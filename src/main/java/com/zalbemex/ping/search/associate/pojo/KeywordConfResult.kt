/*
 * Carries a keyword config result across a Parcel. writeToParcel writes the keyword, the count of
 * highlight indices, each index, searchText and feedTrace in that order. ParcelCreator reads them
 * back in the same order, so any change to one side must be matched on the other.
 */
package com.zalbemex.ping.search.associate.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.commonobject.recommend.FeedTrace

/**
 * 配置返回结果
 **/
@Keep
class KeywordConfResult(
    var keyword: String = "",
    var highlightIndexList: MutableList<Int> = mutableListOf(),
    var searchText: String = "",
    var feedTrace: FeedTrace? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(keyword)
        // The count goes first so the reader knows how many ints follow; for example, [2, 5] is
        // written as 2, 2, 5.
        out.writeInt(highlightIndexList.size)
        for (i in highlightIndexList) {
            out.writeInt(i)
        }
        out.writeString(searchText)
        out.writeParcelable(feedTrace, flags)
    }

    class ParcelCreator : Parcelable.Creator<KeywordConfResult> {
        override fun createFromParcel(source: Parcel): KeywordConfResult {
            // The !! on the strings holds because keyword and searchText are non-null and are
            // always written as strings.
            return KeywordConfResult(
                source.readString()!!,
                source.readInt().let { size ->
                    val list = mutableListOf<Int>()
                    // Reads exactly the written count, so a zero count gives an empty list.
                    for (i in 0 until size) {
                        list.add(source.readInt())
                    }
                    list
                },
                source.readString()!!,
                source.readParcelable<FeedTrace>(KeywordConfResult::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<KeywordConfResult?> {
            return arrayOfNulls<KeywordConfResult?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeywordConfResult> = ParcelCreator()
    }
}
