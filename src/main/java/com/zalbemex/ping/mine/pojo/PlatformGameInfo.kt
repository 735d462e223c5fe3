/*
 * Holds one game entry: ids, name, image links, an achievement total and a play-status code that
 * two boolean properties read. Parcelable support runs through the nested creator, which CREATOR
 * exposes.
 */
package com.zalbemex.ping.mine.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PlatformGameInfo : Parcelable {
    var id: Long = 0
    var name: String = ""
    var imgUrl: String = ""
    var backgroundImgUrl: String = ""
    var achievementTotalNum: Long = 0
    var onlinePlatformIcon: String = ""
    /**
     * A value of 1 makes isRecentPlayed true and 2 makes isRecentPlaying true; any other value,
     * including the default 0, makes both false.
     */
    var recentPlayed: Long = 0L
    var topicId: Long = 0

    override fun describeContents(): Int = 0

    val isRecentPlayed: Boolean
        get() = recentPlayed == 1L

    val isRecentPlaying: Boolean
        get() = recentPlayed == 2L

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class PlatformGameInfoCreator : Parcelable.Creator<PlatformGameInfo> {
        override fun createFromParcel(source: Parcel): PlatformGameInfo {
            // Consumes the single int that writeToParcel writes, so the parcel stays in step.
            source.readInt()
            return PlatformGameInfo()
        }

        override fun newArray(size: Int): Array<PlatformGameInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformGameInfo> = PlatformGameInfoCreator()
    }
}
