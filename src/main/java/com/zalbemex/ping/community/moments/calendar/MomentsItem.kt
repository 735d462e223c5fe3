/*
 * Serves as the base list item for moment cards: each subclass overrides type with one of the
 * companion constants, and itemType converts that Long to Int for MsgItem, so an H5Item reports 7
 * and an UnknownItem reports 0. The other fields hold per-card display and paging state, such as
 * the post list, the current page and the follow status. Parcelable support writes and reads a
 * single int, so a parceled item is rebuilt with default values.
 */
package com.zalbemex.ping.community.moments.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail.ListResponse
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import messagebox.item.MsgItem

@Keep
open class MomentsItem : MsgItem, Parcelable {
    var id = 0L
    open var type = EMOTION_CARD_TYPE
    /**
     * Returns true only when userFollowStatus is exactly 1; the default 0 and any other value give
     * false.
     */
    open fun isDinged(): Boolean {
        return userFollowStatus == 1L
    }

    var authorName: String? = ""
    var data: String = ""
    var isLoadPostList: Boolean = false
    var postList: MutableList<FeedPostDetail> = ArrayList()
    var isShowLoading: Boolean = true

    // 页面上拉下拉加载的当前页码
    var curPage = 1

    /**
     * Starts at -1, which matches no list position.
     */
    var showGuidePostIndex: Int = -1

    // banner ad
    var bannerAd: BannerAd? = null

    var isShowSlide: Boolean = false
    var userFollowStatus = 0L
    var polaroidAlbumId = 0L
    var userPolaroidStatus = 0L
    var calendarIndex = 0
    var momentInfo: ListResponse.MomentInfoDTO? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    /**
     * Reads the type overridden by the runtime subclass; toInt keeps the low 32 bits, which leaves
     * every constant from 0 to 7 unchanged.
     */
    override val itemType: Int
        get() = type.toInt()

    class MomentsItemCreator : Parcelable.Creator<MomentsItem> {
        override fun createFromParcel(parcel: Parcel): MomentsItem {
            parcel.readInt()
            return MomentsItem()
        }

        override fun newArray(size: Int): Array<MomentsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentsItem> = MomentsItemCreator()

        /**
         * 未知类型
         */
        const val UNKNOWN_TYPE = 0L

        /**
         * 表情卡类型
         */
        const val EMOTION_CARD_TYPE = 1L

        /**
         * 观点卡类型
         */
        const val OPINION_CARD_TYPE = 2L

        /**
         * 游戏资产卡类型(已绑定)
         */
        const val GAME_ASSET_BINDING_CARD_TYPE = 3L

        /**
         * 游戏资产卡类型(未绑定)
         */
        const val GAME_ASSET_NOT_BINDING_CARD_TYPE = 4L

        /**
         * 创建表情卡
         */
        const val CREATE_MOMENTS_CARD_TYPE = 5L

        /**
         * 底部卡
         */
        const val BOTTOM_CARD_TYPE = 6L

        /**
         * H5卡
         */
        const val H5_CARD_TYPE = 7L

        /**
         * 被支持的最小类型值
         */
        const val MIN_SUPPORTED_TYPE = 1L

        /**
         * 被支持的最大类型值
         */
        const val MAX_SUPPORTED_TYPE = 7L
    }
}
