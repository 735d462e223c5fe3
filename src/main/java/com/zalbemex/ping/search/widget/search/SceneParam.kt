package com.zalbemex.ping.search.widget.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SceneParam() : Parcelable {

    var sceneType: Int = 1

    var topicId: String = ""

    // Only a marker is written; the properties are not parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class SceneParamCreator : Parcelable.Creator<SceneParam> {
        override fun createFromParcel(parcel: Parcel): SceneParam {
            // Consumes the marker int; the returned instance keeps its default properties, with
            // sceneType 1.
            parcel.readInt()
            return SceneParam()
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
