/*
 * Carries a search scene type and a topic id through a Parcel. The creator rebuilds the object
 * field by field, in the same order the fields were written.
 */
package com.zalbemex.ping.search.widget.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SceneParam() : Parcelable {

    var sceneType: Int = 1

    var topicId: String = ""

    // A marker is written, followed by the properties.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The read side skips this int, so writes and reads must keep the same order: marker, then
        // sceneType, then topicId.
        out.writeInt(1)
        out.writeInt(sceneType)
        out.writeString(topicId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class SceneParamCreator : Parcelable.Creator<SceneParam> {
        override fun createFromParcel(parcel: Parcel): SceneParam {
            // Consumes the marker int, then restores the properties.
            parcel.readInt()
            val param = SceneParam()
            param.sceneType = parcel.readInt()
            // A null string read back falls back to "", which matches the property's default.
            param.topicId = parcel.readString() ?: ""
            return param
        }

        override fun newArray(size: Int): Array<SceneParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SceneParam> = SceneParamCreator()
    }
}
