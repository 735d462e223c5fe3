/*
 * Holds a point of interest's display flag, name, two city strings and float coordinates, and
 * carries it between components as a Parcelable. clone produces an independent copy with every
 * field set. writeToParcel and PoiInfoCreator must keep the same field order, or values are read
 * into the wrong properties. CREATOR exposes the creator under the static name the Parcelable
 * mechanism looks up.
 */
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
     * A field-by-field copy is enough because every property is a primitive or an immutable
     * String.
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

    // A marker value is parceled first, followed by all six properties.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeInt(if (isShowPoi) 1 else 0)
        out.writeString(poiName)
        out.writeString(city)
        out.writeString(poiCity)
        out.writeFloat(longitude)
        out.writeFloat(latitude)
    }

    public class PoiInfoCreator: Parcelable.Creator<PoiInfo> {
        override fun createFromParcel(parcel: Parcel): PoiInfo {
            // Reads back the marker int and the properties in the order writeToParcel wrote them.
            parcel.readInt()
            val poiInfo = PoiInfo()
            poiInfo.isShowPoi = parcel.readInt() != 0
            // A null string read back becomes empty, which keeps these non-null properties
            // non-null.
            poiInfo.poiName = parcel.readString() ?: ""
            poiInfo.city = parcel.readString() ?: ""
            poiInfo.poiCity = parcel.readString() ?: ""
            poiInfo.longitude = parcel.readFloat()
            poiInfo.latitude = parcel.readFloat()
            return poiInfo
        }

        override fun newArray(size: Int): Array<PoiInfo?> {
            return arrayOfNulls(size)
        }

    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PoiInfo> = PoiInfoCreator()
    }
}
