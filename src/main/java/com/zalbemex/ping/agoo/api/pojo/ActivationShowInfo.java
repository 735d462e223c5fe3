/*
 * Moves the message through a Parcel: writeToParcel writes the ten fields in declaration order,
 * and the Parcel constructor reads them back in the same order. CREATOR uses that constructor to
 * rebuild instances and arrays.
 */
package com.zalbemex.ping.agoo.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * A stored activation message, as AgooMsg.toActivationJson writes it: shown (lock screen or
 * float window) while the time is between startTime and endTime. Parcelable, as the float
 * window receives it in its arguments.
 */
@Keep
public class ActivationShowInfo implements Parcelable {
    public String action;
    public long startTime;
    public long endTime;
    public String img;
    public int pushType;
    public String url;
    public String title;
    public String text;
    public long msgId;
    public String sourceId;

    public ActivationShowInfo() {
    }

    /**
     * Reads must follow the write order: reading a long where a string was written misaligns every
     * later field.
     */
    protected ActivationShowInfo(Parcel in) {
        action = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        img = in.readString();
        pushType = in.readInt();
        url = in.readString();
        title = in.readString();
        text = in.readString();
        msgId = in.readLong();
        sourceId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(img);
        dest.writeInt(pushType);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeLong(msgId);
        dest.writeString(sourceId);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to recreate the object, so it must stay
     * named CREATOR.
     */
    public static final Creator<ActivationShowInfo> CREATOR = new Creator<ActivationShowInfo>() {
        @Override
        public ActivationShowInfo createFromParcel(Parcel in) {
            return new ActivationShowInfo(in);
        }

        @Override
        public ActivationShowInfo[] newArray(int size) {
            return new ActivationShowInfo[size];
        }
    };
}
