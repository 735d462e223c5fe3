/*
 * Describes one post video (ids, cover URLs, size, crop flag, duration and its playback variants)
 * and chooses which variant to play. When autoPlayInfo is set, it takes priority over the
 * playInfos list in both getDefaultPlayUrl and getPlayerInfo. Otherwise the list is searched for a
 * matching definition, and its first entry is the fallback. paresExtInfo fills width and height
 * from the cover extension JSON. clone produces a copy holding its own play-info objects.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter

@Keep
class VideoInfo : Parcelable {
    /**
     * 视频ID
     */
    var videoId: String? = null

    /**
     * 视频扩展信息
     */
    var videoExtInfo: String? = null

    /**
     * 视频封面图地址
     */
    var coverUrl: String? = null

    /**
     * 视频封面图地址水印(有水印的封面url)
     */
    var waterMarkCoverUrl: String? = null

    /**
     * 封面扩展信息，JSON字符串类型
     */
    var coverExtInfo: String? = null

    /**
     * 视频序号，可用作视频排序
     */
    var index: Long = 0

    /**
     * 视频宽
     */
    var width = 0

    /**
     * 视频高
     */
    var height = 0

    /**
     * 视频裁剪标识
     */
    var cropType = 0

    /**
     * 是否为本地视频
     */
    var isLocalVideo = false

    /**
     * 视频播放信息
     */
    var playInfos: MutableList<PlayInfoDTO>? = null

    /**
     * 视频时长
     */
    var duration: Long = 0

    /**
     * 自动码流播放信息
     */
    var autoPlayInfo: PlayInfoDTO? = null

    fun clone(): VideoInfo {
        val videoInfo = VideoInfo()
        videoInfo.videoId = this.videoId
        videoInfo.videoExtInfo = this.videoExtInfo
        videoInfo.coverUrl = this.coverUrl
        videoInfo.waterMarkCoverUrl = this.waterMarkCoverUrl
        videoInfo.coverExtInfo = this.coverExtInfo
        videoInfo.index = this.index
        videoInfo.width = this.width
        videoInfo.height = this.height
        videoInfo.cropType = this.cropType
        videoInfo.isLocalVideo = this.isLocalVideo
        // A null playInfos stays null in the copy, while an empty list becomes a new empty list.
        // The getters below treat the two cases the same way.
        if (this.playInfos != null) {
            videoInfo.playInfos = ArrayList()
            for (i in this.playInfos!!) {
                videoInfo.playInfos!!.add(i.clone())
            }
        }
        videoInfo.duration = this.duration
        autoPlayInfo?.let {
            videoInfo.autoPlayInfo = it.clone()
        }
        return videoInfo
    }

    /**
     * 获取默认播放的视频地址 优先ABR 然后是HD
     */
    fun getDefaultPlayUrl(): String {
        // Inside apply, return leaves getDefaultPlayUrl itself. A set autoPlayInfo therefore ends
        // the search even if its playUrl is null, in which case the method returns an empty
        // string.
        autoPlayInfo?.apply {
            return playUrl.orEmpty()
        }
        if (playInfos.isNullOrEmpty()) {
            return ""
        } else {
            // The preferred definition comes from the dynamic config key post_video_definition and
            // defaults to HD; the match is exact and case-sensitive. For example, with no config
            // and entries [SD, HD], the HD entry's URL is returned; with [SD, LD], no entry
            // matches, so the SD entry's URL is returned.
            val defination = DynamicConfigCenter.getInstance().getStringOrDefault("post_video_definition", "HD")
            for (info in playInfos!!) {
                if (defination == info.definition) {
                    return info.playUrl.orEmpty()
                }
            }
            return playInfos!![0].playUrl.orEmpty()
        }
    }

    /**
     * Reports the size of the first playInfos entry, which need not be the variant
     * getDefaultPlayUrl picks, and ignores autoPlayInfo. Returns 0 when the list is null or empty.
     */
    fun getDefaultSize(): Long {
        var size: Long = 0
        if (!playInfos.isNullOrEmpty()) {
            size = playInfos!![0].size
        }
        return size
    }

    /**
     * 获取自动播放信息
     */
    fun getPlayerInfo(): PlayInfoDTO? {
        // Checks in order: autoPlayInfo, then the first entry whose definition is exactly AUTO,
        // then the first entry. Returns null only when autoPlayInfo is null and the list is null
        // or empty.
        var playInfo: PlayInfoDTO? = null
        autoPlayInfo?.apply {
            playInfo = this
            return playInfo
        }
        if (playInfos.isNullOrEmpty()) {
            return playInfo
        } else {
            for (info in playInfos!!) {
                if ("AUTO" == info.definition) {
                    playInfo = info
                    return playInfo
                }
            }
            playInfo = playInfos!![0]
            return playInfo
        }
    }

    /**
     * A missing width or height key, or a null parse result, sets that field to 0, overwriting any
     * value already held.
     */
    fun paresExtInfo() {
        val jsonObject: JSONObject? = JSON.parseObject(coverExtInfo)
        width = jsonObject?.getInteger("width") ?: 0
        height = jsonObject?.getInteger("height") ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    internal class VideoInfoCreator : Creator<VideoInfo> {
        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): VideoInfo {
            parcel.readInt()
            return VideoInfo()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<VideoInfo> = VideoInfoCreator()
    }
}
