/*
 * Wraps the custom tag list for a user's post and can deep-copy it. clone creates a new instance
 * whose fresh list receives each tag's own clone, in source order.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

@Keep
class UserPostTagDTO : Parcelable {

    /**
     * 自定义标签列表
     */
    var customTagList: MutableList<UserCustomTagInfoDTO> = ArrayList()

    /**
     * customTagList is a var, so callers may replace the list; clone reads whichever list is
     * current when it is called. An empty list yields a copy with an empty list of its own.
     */
    fun clone(): UserPostTagDTO {
        val userPostTagDTO = UserPostTagDTO()
        if (this.customTagList.isNotEmpty()) {
            for (i in this.customTagList) {
                userPostTagDTO.customTagList.add(i.clone())
            }
        }
        return userPostTagDTO
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    internal class UserPostTagDTOCreator : Creator<UserPostTagDTO> {
        override fun newArray(size: Int): Array<UserPostTagDTO?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): UserPostTagDTO {
            parcel.readInt()
            return UserPostTagDTO()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<UserPostTagDTO> = UserPostTagDTOCreator()
    }
}
