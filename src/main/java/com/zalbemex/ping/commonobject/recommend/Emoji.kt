/*
 * Parcelable that pairs an emoji bitmap with its name so that both can travel through a Parcel.
 */
package com.zalbemex.ping.commonobject.recommend

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class Emoji(val icon: Bitmap, val emojiName: String) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the icon before the name. createFromParcel reads them back in this same order, and
     * its !! calls throw if either read yields null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(icon, flags)
        dest.writeString(emojiName)
    }

    companion object CREATOR : Parcelable.Creator<Emoji> {
        override fun createFromParcel(parcel: Parcel): Emoji {
            return Emoji(parcel.readParcelable<Bitmap>(Emoji::class.java.classLoader)!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Emoji?> {
            return arrayOfNulls(size)
        }
    }
}
