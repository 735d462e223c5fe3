/*
 * Holds a user's custom tag, made of an id and a non-null name that starts empty. clone gives a
 * separate instance, while parceling keeps only a marker int.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class UserCustomTagInfoDTO : Parcelable {
    var id: Long = 0
    var tagName: String = ""


    companion object CREATOR : Parcelable.Creator<UserCustomTagInfoDTO> {
        /**
         * The marker is consumed, and a tag with id 0 and an empty name is returned.
         */
        override fun createFromParcel(parcel: Parcel): UserCustomTagInfoDTO {
            parcel.readInt()
            return UserCustomTagInfoDTO()
        }

        override fun newArray(size: Int): Array<UserCustomTagInfoDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both fields are copied. The shared String cannot change, so assigning either field on one
     * object later leaves the other object unaffected.
     */
    fun clone(): UserCustomTagInfoDTO {
        val customTagDTO = UserCustomTagInfoDTO()
        customTagDTO.id = id
        customTagDTO.tagName = tagName
        return customTagDTO
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
