/*
 * Holds one point of interest in plain mutable fields and lets it cross Parcel boundaries. Parcel
 * values carry no names, so writeToParcel and the Parcel constructor must list the fields in the
 * same order. A new field needs the same position in both.
 */
package com.zalbemex.boom.location.data

import android.os.Parcel
import android.os.Parcelable

class SimplePoiItem : Parcelable {
    var poiId: String? = null
    var name: String? = null
    var address: String? = null
    var latitude = 0.0
    var longitude = 0.0
    /**
     * city, district and category start empty rather than null. A null assigned later round-trips
     * through the Parcel as null.
     */
    var city: String? = ""
    var district: String? = ""
    var category: String? = ""


    constructor() {
    }

    constructor(parcel: Parcel) : this() {
        poiId = parcel.readString()
        name = parcel.readString()
        address = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        city = parcel.readString()
        district = parcel.readString()
        category = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(poiId)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SimplePoiItem> {
        override fun createFromParcel(parcel: Parcel): SimplePoiItem {
            return SimplePoiItem(parcel)
        }

        override fun newArray(size: Int): Array<SimplePoiItem?> {
            return arrayOfNulls(size)
        }
    }
}
