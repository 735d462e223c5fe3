/*
 * Carries a push message's module, type and JSON data strings as a Parcelable, so the payload can
 * cross Intents or processes. writeToParcel writes the three strings, and CREATOR hands the Parcel
 * to the constructor, which reads them back.
 */
package com.zalbemex.ping.agoo.api.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * The push payload's "prodata": the module a message belongs to, its type ("3", "4", ...) and its data, a JSON object in a string.
 */
@Keep
public class AgooMsgModuleData implements Parcelable {
    public String module;
    public String type;
    public String data;

    public AgooMsgModuleData() {
    }

    /**
     * Reads module, type and data in writeToParcel's order; because all three are strings, a
     * mismatch would not fail but would silently swap the values.
     */
    public AgooMsgModuleData(Parcel in) {
        this.module = in.readString();
        this.type = in.readString();
        this.data = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.module);
        dest.writeString(this.type);
        dest.writeString(this.data);
    }

    public static final Creator<AgooMsgModuleData> CREATOR = new Creator<AgooMsgModuleData>() {
        @Override
        public AgooMsgModuleData createFromParcel(Parcel source) {
            return new AgooMsgModuleData(source);
        }

        @Override
        public AgooMsgModuleData[] newArray(int size) {
            return new AgooMsgModuleData[size];
        }
    };
}
