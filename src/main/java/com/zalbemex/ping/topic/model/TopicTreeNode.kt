/*
 * Links a TopicTreeInfo to neighbouring nodes of a topic tree through four lists: children,
 * parents, siblings and related nodes.
 */
package com.zalbemex.ping.topic.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class TopicTreeNode() : Parcelable {

    var topicTreeInfo: TopicTreeInfo? = null
    /**
     * Each list starts empty and is mutable, so neighbours can be added without null checks. The
     * lists hold node references, not copies.
     */
    var childTopicList: MutableList<TopicTreeNode> = mutableListOf()
    var parentTopicList: MutableList<TopicTreeNode> = mutableListOf()
    var brotherTopicList: MutableList<TopicTreeNode> = mutableListOf()
    var relTopicList: MutableList<TopicTreeNode> = mutableListOf()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only one int, so no linked node crosses a parcel, and createFromParcel returns a node
     * with empty lists.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TopicTreeNode> {
        override fun createFromParcel(parcel: Parcel): TopicTreeNode {
            parcel.readInt()
            return TopicTreeNode()
        }
        override fun newArray(size: Int): Array<TopicTreeNode?> = arrayOfNulls(size)
    }
}
