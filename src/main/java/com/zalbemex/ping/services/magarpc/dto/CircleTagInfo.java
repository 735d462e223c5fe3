/*
 * Lets a circle tab travel in a Parcel: writeToParcel writes type then name, and the private
 * constructor reads them back in that same order, which CREATOR uses to rebuild single items and
 * arrays.
 */
package com.zalbemex.ping.services.magarpc.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;

/**
 * A tab of a circle page: its type and name.
 */
@ModelRef
public class CircleTagInfo implements Parcelable {
    public int type;
    public String name;

    public CircleTagInfo() {
    }

    private CircleTagInfo(Parcel in) {
        // The read order must match writeToParcel; reading name first would take the int slot as a
        // string.
        type = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CircleTagInfo> CREATOR = new Creator<CircleTagInfo>() {
        @Override
        public CircleTagInfo createFromParcel(Parcel in) {
            return new CircleTagInfo(in);
        }

        @Override
        public CircleTagInfo[] newArray(int size) {
            return new CircleTagInfo[size];
        }
    };
}
