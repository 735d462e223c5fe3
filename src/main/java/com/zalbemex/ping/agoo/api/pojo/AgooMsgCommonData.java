/*
 * Carries a push message's visibility flag and big-picture address between Android components as a
 * Parcelable. writeToParcel flattens the two fields, and the Parcel constructor, reached through
 * CREATOR, rebuilds them in the same order.
 */
package com.zalbemex.ping.agoo.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * The push payload's "msg_data": whether the notification is shown (isVisible 1) and its big picture.
 */
@Keep
public class AgooMsgCommonData implements Parcelable {
    public int isVisible;
    public String bigPicUrl;

    public AgooMsgCommonData() {
    }

    /**
     * Reads the int and then the string, the order in which writeToParcel writes them; reordering
     * either side alone shifts every value read.
     */
    public AgooMsgCommonData(Parcel in) {
        this.isVisible = in.readInt();
        this.bigPicUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isVisible);
        dest.writeString(this.bigPicUrl);
    }

    public static final Creator<AgooMsgCommonData> CREATOR = new Creator<AgooMsgCommonData>() {
        @Override
        public AgooMsgCommonData createFromParcel(Parcel source) {
            return new AgooMsgCommonData(source);
        }

        @Override
        public AgooMsgCommonData[] newArray(int size) {
            return new AgooMsgCommonData[size];
        }
    };
}
