/*
 * Holds the options for opening a post publish flow: origin source, topic or topics, moment id,
 * tracking parameters, cover image, location and vote info. It is Parcelable, but writeToParcel
 * writes a single int and createFromParcel reads that int back and returns a default instance, so
 * none of the fields carry across a parcel.
 */
package com.zalbemex.ping.post.api.widget

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zalbemex.boom.location.PoiInfo
import com.zalbemex.ping.post.api.model.pojo.MomentPostVoteInfoDTO
import com.zalbemex.ping.topic.model.Topic

@Keep
class PublishConfig() : Parcelable {

    // 来源，取值见 SOURCE_* 常量
    var source: Int = 0

    var topic: Topic? = null

    //动态id，无效时为 INVALID_MOMENT_ID
    var momentId: Long = INVALID_MOMENT_ID

    var showType: Int = 0

    //埋点参数
    var statMap: Map<String, String>? = null

    var topicList: ArrayList<Topic> = ArrayList()

    //帖子封面图url
    var imageUrl = ""

    // 定位
    var poiInfo: PoiInfo? = null

    // 投票信息
    var votedInfo: MomentPostVoteInfoDTO? = null

    companion object {

        /**
         * Default for momentId; -1 marks that no moment is attached.
         */
        const val INVALID_MOMENT_ID = -1L

        //话题详情
        const val SOURCE_TOPIC_DETAIL = 1

        //首页关注tab
        const val SOURCE_INDEX_FOLLOW = 2

        const val SOURCE_TOPIC_TAB = 3

        //我的
        const val SOURCE_MINE = 4

        //首页-挑战
        const val SOURCE_INDEX_CHALLENGE = 5

        //修改帖子流程
        const val SOURCE_POST_AMEND = 6

        //本地tab
        const val SOURCE_LOCAL_TAB = 7

        //动态tab
        const val SOURCE_MOMENTS_TAB = 8

        //h5页面
        const val SOURCE_H5 = 9

        //草稿箱
        const val SOURCE_DRAFT = 10

        /**
         * Kept as a static Java field so that Android's Parcelable machinery can find it by the
         * name CREATOR.
         */
        @JvmField val CREATOR: Parcelable.Creator<PublishConfig> = PublishConfigCreator()
    }

    class PublishConfigCreator: Parcelable.Creator<PublishConfig> {

        override fun createFromParcel(parcel: Parcel): PublishConfig {
            // Reads the one int written by writeToParcel so that the parcel position stays
            // aligned; the returned object has only default field values.
            parcel.readInt()
            return PublishConfig()
        }

        override fun newArray(size: Int): Array<PublishConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must match createFromParcel, which reads exactly one int; flags are ignored.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

}
