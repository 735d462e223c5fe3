/*
 * Parcelable that carries a recommendation trace's recid and scenarioId, and can copy itself
 * through cloneTrace.
 */
package com.zalbemex.ping.commonobject.recommend

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class FeedTrace : Parcelable{
    var recid: String? = null
    var scenarioId: String? = null

    /**
     * Returns a new instance with both fields copied, so setting a field on the copy leaves the
     * source trace unchanged.
     */
    fun cloneTrace(): FeedTrace {
        return FeedTrace().apply {
            recid = this@FeedTrace.recid
            scenarioId = this@FeedTrace.scenarioId
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<FeedTrace> {
        override fun createFromParcel(parcel: Parcel): FeedTrace {
            parcel.readInt()
            return FeedTrace()
        }

        override fun newArray(size: Int): Array<FeedTrace?> {
            return arrayOfNulls(size)
        }
    }

}
