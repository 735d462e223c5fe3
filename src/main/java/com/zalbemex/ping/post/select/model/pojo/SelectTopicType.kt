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
     * Writes exactly one int, and createFromParcel reads exactly one, so the parcel stays aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<SelectTopicType> {
        override fun createFromParcel(source: Parcel): SelectTopicType {
            return SelectTopicType().apply {
                source.readInt()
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
