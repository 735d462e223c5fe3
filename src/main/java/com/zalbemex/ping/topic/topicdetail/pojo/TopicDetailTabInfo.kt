/*
 * Holds the tabs of a topic detail screen, its topic tree node and the tab index to select. These
 * default to an empty list, null and 0.
 */
package com.zalbemex.ping.topic.topicdetail.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.topic.model.TopicTreeNode
import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.detail.InfoResponse

@Keep
class TopicDetailTabInfo : Parcelable {

    /**
     * tab列表信息
     */
    var tabInfoList: MutableList<InfoResponse.TabInfo> = mutableListOf()

    /**
     * 树节点信息
     */
    var topicTreeNode: TopicTreeNode? = null

    /**
     * 定位到某个tab index
     */
    var pos: Int = 0

    override fun describeContents() = 0

    /**
     * Only the int 1 is written. CREATOR reads it and builds a new instance, so after parceling
     * the tab list, node and pos come back at their defaults.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicDetailTabInfo> = object : Parcelable.Creator<TopicDetailTabInfo> {
            override fun createFromParcel(parcel: Parcel): TopicDetailTabInfo {
                parcel.readInt()
                return TopicDetailTabInfo()
            }

            override fun newArray(size: Int) = arrayOfNulls<TopicDetailTabInfo>(size)
        }
    }
}
