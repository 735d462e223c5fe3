/*
 * Holds one game entry of a search feed and has the same shape as GameSearchResult, except that
 * its game info is a ListResponse.GameInfoV2DTO. The package, game, area, reservation and trace
 * fields are nullable, and the three lists default to empty ArrayLists. Parceling writes one int
 * and reads it back, so an unparceled instance comes out with every field at its initial value.
 */
package com.zalbemex.ping.search.result.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgInfoDTO
import com.zalbemex.ping.biugame.service.magarpc.dto.ReservationInfo
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO
import com.zalbemex.ping.commonobject.recommend.FeedTrace
import com.zalbemex.ping.gamedownload.model.pojo.GameSpeedupModelInfo
import com.zalbemex.ping.search.model.ping_feed.search.game.ListResponse

@Keep
class FeedGameDetail : Parcelable {

    /**
     * 包信息
     */
    var pkgInfo: PkgInfoDTO? = null

    /**
     * 游戏信息
     */
    var gameInfo: ListResponse.GameInfoV2DTO? = null

    /**
     * 地区信息
     */
    var publishArea: AreaDTO? = null

    /**
     * 游戏地区信息列表
     */
    var areaList: List<AreaDTO> = ArrayList()

    /**
     * 游戏标签信息
     */
    var tagList: List<TagInfoDTO> = ArrayList()

    /**
     * 游戏预约信息
     */
    var reservationInfo: ReservationInfo? = null

    /* 游戏加速资源信息 */
    var speedupModelList: List<GameSpeedupModelInfo> = ArrayList()

    /**
     * Recommendation trace for the entry; stays null unless assigned.
     */
    var feedTrace: FeedTrace? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the int 1 goes into the parcel, and the creator below reads exactly one int back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class FeedGameDetailCreator : Parcelable.Creator<FeedGameDetail> {
        /**
         * The int is read and discarded; the result is a newly built, empty FeedGameDetail.
         */
        override fun createFromParcel(source: Parcel): FeedGameDetail {
            source.readInt()
            return FeedGameDetail()
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<FeedGameDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FeedGameDetail> = FeedGameDetailCreator()
    }

}
