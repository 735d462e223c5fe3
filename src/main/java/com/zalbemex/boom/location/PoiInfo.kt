package com.zalbemex.boom.location

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
public class PoiInfo() : Parcelable {

    public var isShowPoi = false

    public var poiName: String = ""

    public var city: String = ""

    public var poiCity: String = ""

    public var longitude: Float = 0f

    public var latitude: Float = 0f

    /**
     * Copies all six properties. A new property must be added here or clones lose it.
     */
    public fun clone(): PoiInfo {
        val poiInfo = PoiInfo()
        poiInfo.isShowPoi = this.isShowPoi
        poiInfo.poiName = this.poiName
        poiInfo.city = this.city
        poiInfo.longitude = this.longitude
        poiInfo.latitude = this.latitude
        poiInfo.poiCity = this.poiCity
        return poiInfo
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parceled; the properties are not written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    public class PoiInfoCreator: Parcelable.Creator<PoiInfo> {
        override fun createFromParcel(parcel: Parcel): PoiInfo {
            // Reads back the single int writeToParcel wrote. The result holds only default values.
            parcel.readInt()
            return PoiInfo()
        }

        override fun newArray(size: Int): Array<PoiInfo?> {
            return arrayOfNulls(size)
        }

    }

    public companion object {
        /**
         * JvmField makes CREATOR the static field Android requires on a Parcelable.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<PoiInfo> = PoiInfoCreator()
    }
}
