/*
 * Holds a location record made of a show flag, a name, a city, a second city value, a longitude
 * and a latitude. The record can be copied and sent through an Android Parcel. writeToParcel
 * writes a leading int 1 and then the fields in a fixed order. PoiInfoCreator reads them back in
 * the same order, skips the leading int and turns null strings into empty ones. The string fields
 * start out empty, and their setters pass the argument to r.f before assigning it.
 */
package com.zalbemex.ping.post.api.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import i.a0.c.r;
import i.g_2;

@g_2
@Keep
public final class PoiInfo implements Parcelable {
    public static final Creator<PoiInfo> CREATOR = new PoiInfoCreator();
    public String city;
    public boolean isShowPoi;
    public float latitude;
    public float longitude;
    public String poiCity;
    public String poiName;

    public static final class PoiInfoCreator implements Creator<PoiInfo> {

        @Override
        public final PoiInfo createFromParcel(Parcel parcel) {
            r.f(parcel, "parcel");
            // Reads back the marker int and the properties in the order writeToParcel wrote them.
            parcel.readInt();
            PoiInfo poiInfo = new PoiInfo();
            // Any non-zero int reads as true, which matches the 1 or 0 that writeToParcel stores.
            poiInfo.isShowPoi = parcel.readInt() != 0;
            String poiName = parcel.readString();
            // A null string read here becomes empty, so the string fields stay non-null even when
            // null was written.
            poiInfo.poiName = poiName != null ? poiName : "";
            String city = parcel.readString();
            poiInfo.city = city != null ? city : "";
            String poiCity = parcel.readString();
            poiInfo.poiCity = poiCity != null ? poiCity : "";
            // Longitude is read before latitude to mirror the write order. Swapping either side
            // would exchange the two coordinates.
            poiInfo.longitude = parcel.readFloat();
            poiInfo.latitude = parcel.readFloat();
            return poiInfo;
        }

        @Override
        public final PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    }

    public PoiInfo() {
        this.poiName = "";
        this.city = "";
        this.poiCity = "";
    }

    /**
     * Copies every field into a new instance. The string fields refer to the same String objects
     * as the source rather than to new ones.
     */
    public final PoiInfo copy() {
        PoiInfo poiInfo = new PoiInfo();
        poiInfo.isShowPoi = this.isShowPoi;
        poiInfo.poiName = this.poiName;
        poiInfo.city = this.city;
        poiInfo.longitude = this.longitude;
        poiInfo.latitude = this.latitude;
        poiInfo.poiCity = this.poiCity;
        return poiInfo;
    }

    public final String getCity() {
        return this.city;
    }

    public final float getLatitude() {
        return this.latitude;
    }

    public final float getLongitude() {
        return this.longitude;
    }

    public final String getPoiCity() {
        return this.poiCity;
    }

    public final String getPoiName() {
        return this.poiName;
    }

    public final boolean isShowPoi() {
        return this.isShowPoi;
    }

    public final void setCity(String city) {
        r.f(city, "<set-?>");
        this.city = city;
    }

    public final void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public final void setPoiCity(String poiCity) {
        r.f(poiCity, "<set-?>");
        this.poiCity = poiCity;
    }

    public final void setPoiName(String poiName) {
        r.f(poiName, "<set-?>");
        this.poiName = poiName;
    }

    public final void setShowPoi(boolean isShowPoi) {
        this.isShowPoi = isShowPoi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        r.f(parcel, "out");
        // createFromParcel reads this leading int and discards it. Removing it on only one side
        // would shift every later read by one value.
        parcel.writeInt(1);
        parcel.writeInt(this.isShowPoi ? 1 : 0);
        parcel.writeString(this.poiName);
        parcel.writeString(this.city);
        parcel.writeString(this.poiCity);
        parcel.writeFloat(this.longitude);
        parcel.writeFloat(this.latitude);
    }
}
