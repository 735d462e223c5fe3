/*
 * Holds a list of child topics and a hasNextPage flag, and Topic keeps one of these in
 * childTopicList.
 */
package com.zalbemex.ping.topic.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ChildTopicDTO() : Parcelable {
    /**
     * Starts as an empty ArrayList, so readers need no null check.
     */
    var list: MutableList<Topic> = ArrayList()
    var hasNextPage = false

    /**
     * Writes one int and no fields, and createFromParcel reads that int and returns a new instance
     * with an empty list and hasNextPage false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildTopicDTO> {
        override fun createFromParcel(parcel: Parcel): ChildTopicDTO {
            parcel.readInt()
            return ChildTopicDTO()
        }

        override fun newArray(size: Int): Array<ChildTopicDTO?> {
            return arrayOfNulls(size)
        }
    }
}
