/*
 * Carries one bound account's name, bind type and nickname between Android components by
 * flattening the three fields into a Parcel and rebuilding them through CREATOR.
 */
package com.zalbemex.ping.account.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BindedInfo implements Parcelable {

    public String accountName;
    public int bindType;
    public String bindNickName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
        dest.writeInt(bindType);
        dest.writeString(bindNickName);
    }

    public BindedInfo() {
    }

    /**
     * Reads in the same order that writeToParcel writes (string, int, string); reordering either
     * side would shift every later value.
     */
    public BindedInfo(Parcel in) {
        accountName = in.readString();
        bindType = in.readInt();
        bindNickName = in.readString();
    }

    public static final Creator<BindedInfo> CREATOR = new Creator<BindedInfo>() {

        @Override
        public BindedInfo createFromParcel(Parcel in) {
            return new BindedInfo(in);
        }

        @Override
        public BindedInfo[] newArray(int size) {
            return new BindedInfo[size];
        }
    };
}
