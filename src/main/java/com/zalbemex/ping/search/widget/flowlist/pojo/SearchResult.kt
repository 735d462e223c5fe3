/*
 * Holds one search response for the flow list: accelerated and regular game hits with their
 * counts, topic and post lists, a paging flag and a display type, TYPE_DEFAULT or TYPE_JUMP, with
 * showUrl. The Parcelable methods write and read only one marker int.
 */
package com.zalbemex.ping.search.widget.flowlist.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.topic.model.Topic

/**
 * 数据对象
 *
 */
@Keep
class SearchResult() : Parcelable {
    var gameTotal: Long = 0 // 搜索结果游戏数量
    var topicTotal: Long = 0 // 搜索结果专题数量
    var gameInfo: GameInfo? = null // 加速游戏
    var nsGameInfo: GameInfo? = null // 普通游戏
    var nsGameTotal: Long = 0
    var topicList: List<Topic> = ArrayList() // 搜索结果
    var postList: List<FeedPostDetail> = ArrayList() // 帖子
    var hasNextPage = false
    var showUrl = ""
    var showType = TYPE_DEFAULT

    /**
     * True only when gameInfo is null and both lists are null or empty; nsGameInfo and the totals
     * are not checked.
     */
    val isEmpty: Boolean
        get() = gameInfo == null && topicList.isNullOrEmpty() && postList.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(1)
    }

    class SearchResultCreator : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            // Reads the single int that writeToParcel wrote so the parcel position stays in step,
            // then returns a new instance with default field values.
            parcel.readInt()
            return SearchResult()
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResult> = SearchResultCreator()

        @JvmField
        val TYPE_DEFAULT = 0 // 正常的搜索返回显示

        /**
         * 跳转到单个游戏的显示类型
         */
        @JvmField
        val TYPE_JUMP = 1
    }
}
