package com.zalbemex.ping.post.select.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SelectTopicType : Parcelable {
    var type = 0 //类型

    var content = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int and one string, and createFromParcel reads them in the same order, so the parcel stays aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(content)
    }

    class ParcelCreator : Parcelable.Creator<SelectTopicType> {
        override fun createFromParcel(source: Parcel): SelectTopicType {
            return SelectTopicType().apply {
                type = source.readInt()
                content = source.readString() ?: ""
            }
        }

        override fun newArray(size: Int): Array<SelectTopicType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TYPE_REC = 1 //推荐

        const val TYPE_SEARCH = 2 //搜索

        @JvmField
        val CREATOR: Parcelable.Creator<SelectTopicType> = ParcelCreator()
    }
}
