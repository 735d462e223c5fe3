/*
 * Holds device-identifying values for an app activation request as nullable mutable properties
 * that all start null, and implements Parcelable so it can be passed in Android bundles and
 * intents.
 */
package com.zalbemex.ping.startup.api.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class AppActivateReqDTO : Parcelable {

    var caid: String? = null

    /**
     * os版本号
     */
    var osVer: String? = null

    /**
     * 机器型号
     */
    var model: String? = null

    var idfa: String? = null

    /**
     * mac地址
     */
    var mac: String? = null

    /**
     * 手机设备IMEI
     */
    var imei: String? = null

    var androidId: String? = null

    var oaid: String? = null

    constructor()

    /**
     * The parcel form holds one int; createFromParcel reads that int back and returns a new
     * instance whose properties are still null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppActivateReqDTO> {
        override fun createFromParcel(parcel: Parcel): AppActivateReqDTO {
            parcel.readInt()
            return AppActivateReqDTO()
        }

        override fun newArray(size: Int): Array<AppActivateReqDTO?> {
            return arrayOfNulls(size)
        }
    }
}
