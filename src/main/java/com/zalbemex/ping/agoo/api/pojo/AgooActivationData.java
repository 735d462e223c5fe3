/*
 * Carries five fields across a Parcel: writeToParcel writes them in declaration order, and the
 * public Parcel constructor, used by CREATOR, reads them back in that order. Unlike
 * ActivationShowInfo, its image field is lockScreenImg, and it has no url, title or message id.
 */
package com.zalbemex.ping.agoo.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * The push payload's "activation_msg": an activation message shown (lock screen or float window) from startTime to endTime, with its push type, its action and its lock-screen image.
 */
@Keep
public class AgooActivationData implements Parcelable {
    public String action;
    public long startTime;
    public long endTime;
    public String lockScreenImg;
    public int pushType;

    public AgooActivationData() {
    }

    /**
     * Public, unlike ActivationShowInfo's, so code outside CREATOR can read one directly from a
     * Parcel; the read order must still match writeToParcel.
     */
    public AgooActivationData(Parcel in) {
        this.action = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.lockScreenImg = in.readString();
        this.pushType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.lockScreenImg);
        dest.writeInt(this.pushType);
    }

    public static final Creator<AgooActivationData> CREATOR = new Creator<AgooActivationData>() {
        @Override
        public AgooActivationData createFromParcel(Parcel source) {
            return new AgooActivationData(source);
        }

        @Override
        public AgooActivationData[] newArray(int size) {
            return new AgooActivationData[size];
        }
    };
}
